// Stand-in for the extractor library's PlaylistInfo: a playlist's header and its streams.
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    public PlaylistInfo(final int serviceId, final String id, final String url, final String name) {
        super(serviceId, id, url, name);
    }
}
