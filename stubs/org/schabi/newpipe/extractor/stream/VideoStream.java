// Stand-in for the extractor library's VideoStream: one downloadable format of a stream.
package org.schabi.newpipe.extractor.stream;

import java.io.Serializable;

public class VideoStream implements Serializable {
    private final String url;
    /**
     * A plain string here; the library's getFormat gives a MediaFormat.
     */
    private final String format;
    private final String resolution;

    public VideoStream(final String url, final String format, final String resolution) {
        this.url = url;
        this.format = format;
        this.resolution = resolution;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The file type, e.g. "mp4".
     */
    public String getFormat() {
        return format;
    }

    /**
     * e.g. "720p".
     */
    public String getResolution() {
        return resolution;
    }
}
