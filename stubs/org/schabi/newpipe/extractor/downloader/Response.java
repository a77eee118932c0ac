// Stand-in for the extractor library's Response: the answer that the Downloader got.
package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

public class Response {
    private final int responseCode;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;
    private final String latestUrl;

    public Response(final int responseCode, final Map<String, List<String>> responseHeaders,
                    final String responseBody, final String latestUrl) {
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
        this.latestUrl = latestUrl;
    }

    public int responseCode() {
        return responseCode;
    }

    public Map<String, List<String>> responseHeaders() {
        return responseHeaders;
    }

    public String responseBody() {
        return responseBody;
    }

    /**
     * The url that answered, after any redirects.
     */
    public String latestUrl() {
        return latestUrl;
    }

    /**
     * The first value of the header, whatever the case of its name, or null.
     */
    public String getHeader(final String name) {
        for (final Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            if (name.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}
