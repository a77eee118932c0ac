// Stand-in for the extractor library's ChannelInfo: a channel and its streams.
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class ChannelInfo extends ListInfo<StreamInfoItem> {
    public ChannelInfo(final String name) {
        super(name);
    }
}
