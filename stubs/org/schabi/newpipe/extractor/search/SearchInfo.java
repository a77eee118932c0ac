// Stand-in for the extractor library's SearchInfo: the results of a search (streams, channels
// and playlists).
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListInfo;

public class SearchInfo extends ListInfo<InfoItem> {

    public SearchInfo(final String searchString) {
        super(searchString);
    }
}
