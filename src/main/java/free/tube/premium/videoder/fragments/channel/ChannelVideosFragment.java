/*
 * List fragment for a channel's videos. loadResult fetches the channel info through
 * ExtractorHelper, and loadMoreItemsLogic fetches the next page starting from currentNextPage;
 * both use the serviceId and url set through getInstance.
 */
package free.tube.premium.videoder.fragments.channel;

import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.channel.ChannelInfo;

/**
 * The "Videos" tab of a channel: the channel's videos, page by page.
 */
public class ChannelVideosFragment extends BaseListInfoFragment<ChannelInfo> {

    public static ChannelVideosFragment getInstance(int serviceId, String url) {
        ChannelVideosFragment instance = new ChannelVideosFragment();
        // The name is set to empty; only the service and URL are used by the loads below.
        instance.setInitialData(serviceId, url, "");
        return instance;
    }

    @Override
    protected Single<ChannelInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getChannelInfo(serviceId, url, forceLoad);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreChannelItems(serviceId, url, currentNextPage);
    }
}
