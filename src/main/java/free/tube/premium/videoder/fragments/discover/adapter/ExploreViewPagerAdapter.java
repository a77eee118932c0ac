/*
 * Supplies the five pages of a tabbed explore pager, mapping each position to a freshly built
 * fragment and to a tab title. getItem and getPageTitle must agree position by position, and
 * getCount bounds both. Position 0 picks its fragment from the login state, position 1 a trending
 * list, and positions 2 to 4 share ExploreFragment with different arguments.
 */
package free.tube.premium.videoder.fragments.discover.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.discover.ExploreFragment;
import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.fragments.list.main.TrendingFragment2;
import free.tube.premium.videoder.fragments.list.search.ForyouSearchFragment;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ServiceHelper;

public class ExploreViewPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    public ExploreViewPagerAdapter(FragmentManager fm, Context context) {
        // With this behavior only the page on screen is resumed and the others stay started; the
        // state adapter may drop off-screen fragments and keep only their saved state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Logged-in users get the home feed, others a search-based feed for the currently
                // selected service.
                if (AppUtils.isLoggedIn()) {
                    return HomepageFragment.getInstance();
                }
                return ForyouSearchFragment.getInstance(ServiceHelper.getSelectedServiceId(context), "youtube");
            case 1:
                return TrendingFragment2.getInstance(Constants.YOUTUBE_SERVICE_ID
                        , "Trending");
            case 2:
                // The first argument is an opaque identifier handed through to ExploreFragment;
                // the title uses the same string resource as getPageTitle, so the page and its tab
                // label match.
                return ExploreFragment.getInstance("4gINGgt5dG1hX2NoYXJ0cw"
                        , context.getString(R.string.music));
            case 3:
                return ExploreFragment.getInstance("4gIKGgh0cmFpbGVycw",
                        context.getString(R.string.films));
            case 4:
                return ExploreFragment.getInstance("4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg",
                        context.getString(R.string.gaming));
        }

        // A position outside 0 to 4 gets an empty Fragment instead of an exception.
        return new Fragment();
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getPageTitle; raising it without adding
        // cases gives blank pages with empty titles.
        return 5;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.foryou);
            case 1:
                return context.getString(R.string.trending);
            case 2:
                return context.getString(R.string.music);
            case 3:
                return context.getString(R.string.films);
            case 4:
                return context.getString(R.string.gaming);
        }
        // Empty title for any position without a case, matching the empty fragment from getItem.
        return "";
    }
}
