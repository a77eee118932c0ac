package free.tube.premium.videoder.browser.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.browser.controller.AlbumController;
import free.tube.premium.videoder.browser.controller.BrowserController;
import free.tube.premium.videoder.browser.unit.IntentUnit;
import free.tube.premium.videoder.browser.views.NinjaWebView;
import free.tube.premium.videoder.databinding.MainTopBinding;
import free.tube.premium.videoder.util.Constants;

/**
 * A single web page with an omnibox above it. The page to open comes in the SITE_URL extra.
 */
public class BrowserActivity extends BaseActivity implements BrowserController {

    public enum Extra {
        SITE_URL
    }

    private MainTopBinding binding;
    private NinjaWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainTopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        webView = new NinjaWebView(this, this);
        binding.mainContent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initListeners();

        final String url = getIntent().getStringExtra(Extra.SITE_URL.name());
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    private void initListeners() {
        binding.mainOmniboxInput.setOnEditorActionListener((v, actionId, event) -> {
            final String text = v.getText().toString().trim();
            if (text.isEmpty()) {
                return true;
            }
            loadUrl(toUrl(text));
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
            return true;
        });
        binding.mainOmniboxRefresh.setOnClickListener(v -> webView.reload());
        // The list under the pull gesture is the page, so the gesture refreshes only at its top.
        binding.swipeRefresh.setOnChildScrollUpCallback((parent, child) -> webView.getScrollY() > 0);
        binding.swipeRefresh.setOnRefreshListener(() -> webView.reload());
    }

    private void loadUrl(String url) {
        binding.mainOmniboxInput.setText(url);
        webView.loadUrl(url);
    }

    /**
     * An address is opened as it is, with https added when it has no scheme. Words without a dot
     * are searched on the video service.
     */
    private static String toUrl(String text) {
        if (text.contains("://")) {
            return text;
        }
        if (text.contains(".") && !text.contains(" ")) {
            return "https://" + text;
        }
        return Constants.getServiceUrl() + "results?search_query=" + Uri.encode(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentUnit.setContext(this);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (IntentUnit.getContext() == this) {
            IntentUnit.setContext(null);
        }
        binding.mainContent.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void updateInputBox(String query) {
        binding.mainOmniboxInput.setText(query);
    }

    @Override
    public void updateProgress(int progress) {
        binding.mainProgressBar.setProgress(progress);
        final boolean loading = progress < 100;
        binding.mainProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /*
     * This browser shows one page without tabs, bookmarks, suggestions or full-screen views, so
     * the remaining callbacks have nothing to do.
     */
    @Override
    public void showAlbum(AlbumController album, boolean forward, boolean recycle, boolean removeOldView) {
    }

    @Override
    public void removeAlbum(AlbumController album) {
    }

    @Override
    public void updateAutoComplete() {
    }

    @Override
    public void updateBookmarks() {
    }

    @Override
    public void updateStateBottomViews() {
    }

    @Override
    public boolean onShowCustomView(View fullView, WebChromeClient.CustomViewCallback customViewCallback) {
        return false;
    }

    @Override
    public boolean onHideCustomView() {
        return false;
    }

    @Override
    public void onCreateView(WebView webView, Message message) {
    }
}
