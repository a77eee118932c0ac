/*
 * Shows the account tab. It shows either the stored account details or a sign-in button, depending
 * on AppUtils.isLoggedIn. showAccount draws that state once in initViews. It draws it again on
 * every change to the default shared preferences, through a listener that is registered in
 * initViews and unregistered in onDestroyView. A tap on notifications opens the sign-in prompt
 * when signed out. The about entries start their activities.
 */
package free.tube.premium.videoder.fragments.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.activities.AboutActivity;
import free.tube.premium.videoder.activities.AboutUsActivity;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.ImageUtils;
import free.tube.premium.videoder.util.NavigationHelper;

/**
 * The account tab: the signed-in account or a sign-in button, then links to notifications and
 * the about screens.
 */
public class MeFragment extends BaseFragment {

    // Held here, as the preferences hold their listeners only weakly. MainActivity saves the
    // account there when it arrives after an in-app sign-in.
    private final SharedPreferences.OnSharedPreferenceChangeListener accountListener =
            (preferences, key) -> showAccount(requireView());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        showAccount(rootView);
        // Registered after the first showAccount, so the screen already shows the current state.
        // The listener ignores the key, so a change to any preference redraws the account.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(accountListener);
    }

    /**
     * Finds the views again on each call, so it works both for the root passed from initViews and
     * for the view the listener fetches.
     */
    private void showAccount(View rootView) {
        final ImageView avatar = rootView.findViewById(R.id.account_avatar);
        final TextView name = rootView.findViewById(R.id.account_name);
        final TextView email = rootView.findViewById(R.id.account_email);
        final View signIn = rootView.findViewById(R.id.button_sign_in);

        final boolean loggedIn = AppUtils.isLoggedIn();
        // The account texts are written only when signed in. When signed out, the old texts stay
        // but are hidden below.
        if (loggedIn) {
            ImageUtils.loadAvatar(activity, avatar, AppUtils.getUserAvatar());
            name.setText(AppUtils.getUserName());
            email.setText(AppUtils.getUserEmail());
        }
        // Visibility is set in both states, so a redraw after a sign-in or sign-out flips every
        // view. The sign-in button always shows the opposite of the account views.
        avatar.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        name.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        email.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        signIn.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        final View rootView = requireView();
        rootView.findViewById(R.id.button_sign_in).setOnClickListener(v ->
                NavigationHelper.openPreLoginFragment(getFM()));
        rootView.findViewById(R.id.menu_notifications).setOnClickListener(v -> {
            // The sign-in state is read at tap time, not when the listener is set, so a sign-in
            // made after this screen opened is taken into account.
            if (AppUtils.isLoggedIn()) {
                NavigationHelper.openNotificationFragment(getFM());
            } else {
                NavigationHelper.openPreLoginFragment(getFM());
            }
        });
        rootView.findViewById(R.id.menu_about).setOnClickListener(v ->
                startActivity(new Intent(activity, AboutActivity.class)));
        rootView.findViewById(R.id.menu_about_us).setOnClickListener(v ->
                startActivity(new Intent(activity, AboutUsActivity.class)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered when the view is destroyed, since the listener reads the view through
        // requireView.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(accountListener);
    }
}
