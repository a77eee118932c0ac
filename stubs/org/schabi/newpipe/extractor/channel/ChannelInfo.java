// Stand-in for the extractor library's ChannelInfo: a channel's header and its streams.
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class ChannelInfo extends ListInfo<StreamInfoItem> {
    private String avatarUrl;
    private String bannerUrl;
    private long subscriberCount = -1;

    public ChannelInfo(final int serviceId, final String id, final String url, final String name) {
        super(serviceId, id, url, name);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(final String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * -1 when unknown.
     */
    public long getSubscriberCount() {
        return subscriberCount;
    }

    public void setSubscriberCount(final long subscriberCount) {
        this.subscriberCount = subscriberCount;
    }
}
