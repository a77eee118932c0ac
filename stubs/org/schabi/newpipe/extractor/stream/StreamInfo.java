// Stand-in for the extractor library's StreamInfo: what a stream's page tells of it, with its
// formats.
package org.schabi.newpipe.extractor.stream;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Info;

public class StreamInfo extends Info {
    private String thumbnailUrl;
    private String uploaderName;
    private long viewCount = -1;
    private String description;
    private long duration = -1;
    private List<VideoStream> videoStreams = new ArrayList<>();

    /**
     * Takes only a name, unlike the library's StreamInfo, whose constructor also takes the service
     * id, URLs, stream type, id and age limit.
     */
    public StreamInfo(final String name) {
        super(name);
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(final String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(final long viewCount) {
        this.viewCount = viewCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * In seconds.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public void setVideoStreams(final List<VideoStream> videoStreams) {
        this.videoStreams = videoStreams;
    }
}
