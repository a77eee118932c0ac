// Stand-in for the extractor library's Page: where the next part of a list is asked for, with
// the request body that asks for it.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

public class Page implements Serializable {
    private final String url;
    private final byte[] body;

    public Page(final String url, final byte[] body) {
        this.url = url;
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * Checks the url only; the library's Page also accepts ids.
     */
    public static boolean isValid(final Page page) {
        return page != null && page.url != null && !page.url.isEmpty();
    }
}
