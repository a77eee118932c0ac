/*
 * Loads a sign-in page in a WebView and checks the cookies after every page that finishes loading.
 * initViews turns on JavaScript and cookie acceptance, then loads the page. When a finished page's
 * cookie string holds SID, the string goes to AppUtils.saveCookie, MainActivity is asked for the
 * account, and goBack unwinds the back stack. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package free.tube.premium.videoder.fragments.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.FragmentYoutubeBinding;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.NavigationHelper;

/**
 * Loads the sign-in page in a WebView. Once the page has set the session cookie (SID), the
 * cookie is stored for the API calls, the account is fetched again and the screen is left.
 */
public class LoginFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; initViews reads the WebView through it.
     */
    private FragmentYoutubeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYoutubeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        WebView webView = binding.youtubeWebview;
        // JavaScript and cookie acceptance are set before loadUrl, so the first page can already
        // run scripts and store cookies.
        webView.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Redirects may finish more pages after this screen was left.
                if (!isAdded()) return;

                // Holds every cookie for the finished URL as name=value pairs joined by
                // semicolons, or null when there are none.
                String cookie = CookieManager.getInstance().getCookie(url);
                if (hasSessionCookie(cookie)) {
                    AppUtils.saveCookie(cookie);
                    // Only MainActivity can fetch the account again; under any other host the
                    // cookie is still saved and the screen is still left.
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).getAccount();
                    }
                    goBack();
                }
            }
        });
        webView.loadUrl(Constants.getSignInUrl());
    }

    /**
     * True when the cookie string holds a cookie named exactly SID (not HSID, APISID, ...).
     */
    private static boolean hasSessionCookie(String cookie) {
        if (cookie == null) return false;
        for (String part : cookie.split(";")) {
            // Each part is trimmed because the parts after the first start with a space: in
            // "HSID=a; SID=b" the part "SID=b" matches, and "HSID=a" never does.
            if (part.trim().startsWith("SID=")) return true;
        }
        return false;
    }

    /**
     * Leaves this screen and the sign-in prompt that opened it, back to the screen before them.
     */
    private void goBack() {
        FragmentManager fm = getFM();
        // The first pop removes this screen. If the sign-in prompt is showing after it, that
        // prompt is popped as well.
        fm.popBackStackImmediate();
        if (fm.findFragmentById(R.id.fragment_holder) instanceof PreLoginFragment) {
            fm.popBackStackImmediate();
        }
        // Home's For you page was made signed out: a new Home makes it signed in.
        if (fm.getBackStackEntryCount() == 0
                || fm.findFragmentById(R.id.fragment_holder) instanceof DiscoverFragment) {
            NavigationHelper.openDiscoverFragment(fm);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that the view hierarchy is not held after the view is gone.
        binding = null;
    }
}
