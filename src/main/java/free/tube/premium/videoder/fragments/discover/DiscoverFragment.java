/*
 * Home tab fragment that inflates its layout, binds the shared toolbar inside it and attaches an
 * ExploreViewPagerAdapter to the pager and its tabs. initViews decides from the sign-in state
 * whether the account picture or the sign-in action is shown. initListeners then connects search,
 * sign-in and notifications to NavigationHelper, so initViews must run first to set the fields
 * those listeners use.
 */
package free.tube.premium.videoder.fragments.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.LayoutAppToolbarBinding;
import free.tube.premium.videoder.fragments.discover.adapter.ExploreViewPagerAdapter;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ImageUtils;
import free.tube.premium.videoder.util.NavigationHelper;

/**
 * The home tab: the app toolbar (search, sign-in or account picture, notifications) above the
 * explore tabs.
 */
public class DiscoverFragment extends BaseFragment {

    /**
     * MainActivity shows the account picture here once the account is loaded.
     */
    public ImageView userAvatar;
    /**
     * Shown only while signed out; when signed in it becomes INVISIBLE rather than GONE, so it
     * still takes its space in the toolbar.
     */
    public View actionLogin;

    private LayoutAppToolbarBinding toolbarBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        // The toolbar is bound from its own view, so its children are reached through
        // toolbarBinding.
        toolbarBinding = LayoutAppToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        userAvatar = toolbarBinding.userAvatar;
        actionLogin = toolbarBinding.actionLogin;

        // The sign-in state is read only when the view is created; a later change shows only once
        // the view is rebuilt or userAvatar is updated from outside.
        if (AppUtils.isLoggedIn()) {
            ImageUtils.loadAvatar(activity, userAvatar, AppUtils.getUserAvatar());
            userAvatar.setVisibility(View.VISIBLE);
            actionLogin.setVisibility(View.INVISIBLE);
        } else {
            userAvatar.setVisibility(View.GONE);
            actionLogin.setVisibility(View.VISIBLE);
        }

        final ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        final TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        // The child fragment manager ties the tab pages to this fragment's lifetime.
        viewPager.setAdapter(new ExploreViewPagerAdapter(getChildFragmentManager(), activity));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        actionLogin.setOnClickListener(v -> NavigationHelper.openPreLoginFragment(getFM()));
        toolbarBinding.searchView.setOnClickListener(v ->
                NavigationHelper.openSearchFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, ""));
        // The sign-in state is checked at click time, so a signed-out user is sent to the sign-in
        // screen instead.
        toolbarBinding.actionNotifications.setOnClickListener(v -> {
            if (AppUtils.isLoggedIn()) {
                NavigationHelper.openNotificationFragment(getFM());
            } else {
                NavigationHelper.openPreLoginFragment(getFM());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The public fields are cleared too, so anything holding this fragment must null-check
        // them once the view is gone.
        toolbarBinding = null;
        userAvatar = null;
        actionLogin = null;
    }
}
