// Stand-in for the extractor library's ChannelInfoItem: a channel as a list shows it.
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItem;

public class ChannelInfoItem extends InfoItem {
    private long subscriberCount = -1;

    public ChannelInfoItem(final int serviceId, final String url, final String name) {
        super(InfoType.CHANNEL, serviceId, url, name);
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
