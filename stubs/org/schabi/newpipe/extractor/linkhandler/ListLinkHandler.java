// Stand-in for the extractor library's ListLinkHandler: a list page's link, with the content
// filters that narrow it (a search's).
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

public class ListLinkHandler extends LinkHandler {
    /**
     * The library's ListLinkHandler also carries a sort filter.
     */
    private final List<String> contentFilters;

    public ListLinkHandler(final String url, final String id) {
        this(url, id, Collections.emptyList());
    }

    public ListLinkHandler(final String url, final String id, final List<String> contentFilters) {
        super(url, id);
        this.contentFilters = contentFilters;
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }
}
