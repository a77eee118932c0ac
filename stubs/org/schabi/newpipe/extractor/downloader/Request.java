// Stand-in for the extractor library's Request: one HTTP request that the Downloader sends.
package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

public class Request {
    private final String httpMethod;
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] dataToSend;

    public Request(final String httpMethod, final String url,
                   final Map<String, List<String>> headers, final byte[] dataToSend) {
        this.httpMethod = httpMethod;
        this.url = url;
        // Stored as given; the library's Request copies them unmodifiable and may add
        // Accept-Language.
        this.headers = headers;
        this.dataToSend = dataToSend;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] dataToSend() {
        return dataToSend;
    }
}
