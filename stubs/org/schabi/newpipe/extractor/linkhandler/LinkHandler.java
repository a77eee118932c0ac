// Stand-in for the extractor library's LinkHandler: a page's url and the id in it.
package org.schabi.newpipe.extractor.linkhandler;

import java.io.Serializable;

public class LinkHandler implements Serializable {
    private final String url;
    private final String id;

    /**
     * The library's also keeps an original url.
     */
    public LinkHandler(final String url, final String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
