// Stand-in for the extractor library's Response: the answer that the Downloader got. The extractor
// reads its code and body only.
package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

public class Response {
    private final int responseCode;
    private final String responseBody;

    /**
     * Headers and latestUrl are dropped; the library's Response keeps them.
     */
    public Response(final int responseCode, final Map<String, List<String>> responseHeaders,
                    final String responseBody, final String latestUrl) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public int responseCode() {
        return responseCode;
    }

    public String responseBody() {
        return responseBody;
    }
}
