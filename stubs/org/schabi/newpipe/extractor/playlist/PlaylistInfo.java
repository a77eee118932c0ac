// Stand-in for the extractor library's PlaylistInfo: a playlist's header and its streams.
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    public PlaylistInfo(final String name) {
        super(name);
    }
}
