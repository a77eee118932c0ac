/*
 * Supplies the pages of a channel screen's ViewPager. getCount is fixed at one, and every position
 * yields a new ChannelVideosFragment for the stored URL on the built-in service, with the same
 * title for each.
 */
package free.tube.premium.videoder.fragments.channel;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.Constants;

/**
 * The tabs of a channel page. There is one tab, the channel's videos.
 */
public class ChannelViewPagerAdapter extends FragmentStatePagerAdapter {

    private String channelUrl;

    public ChannelViewPagerAdapter(FragmentManager fm, String url) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channelUrl = url;
    }

    /**
     * Affects only fragments that later getItem calls create; a page already made keeps the URL it
     * was created with.
     */
    public void setChannelUrl(String url) {
        this.channelUrl = url;
    }

    @Override
    public Fragment getItem(int position) {
        return ChannelVideosFragment.getInstance(Constants.YOUTUBE_SERVICE_ID, channelUrl);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return App.getAppContext().getString(R.string.channel_tab_videos);
    }
}
