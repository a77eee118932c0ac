// Stand-in for the extractor library's Downloader: the app hands in the object that sends the
// extractor's requests (the app's DownloaderImpl).
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class Downloader {

    public Response post(final String url, final Map<String, List<String>> headers,
                         final byte[] body) throws IOException {
        // Attaches no localization, unlike the library's post.
        return execute(new Request("POST", url, headers, body));
    }

    public abstract Response execute(Request request) throws IOException;
}
