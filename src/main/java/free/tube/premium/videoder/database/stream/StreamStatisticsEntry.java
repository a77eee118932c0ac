package free.tube.premium.videoder.database.stream;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import free.tube.premium.videoder.database.LocalItem;
import free.tube.premium.videoder.util.AppUtils;

import java.util.Date;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * A stored stream together with its watch history.
 */
public class StreamStatisticsEntry implements LocalItem {
    @ColumnInfo(name = "id")
    public final long streamId;

    @ColumnInfo(name = "service_id")
    public final int serviceId;

    @ColumnInfo(name = "url")
    public final String url;

    @ColumnInfo(name = "title")
    public final String title;

    @ColumnInfo(name = "stream_type")
    public final StreamType streamType;

    @ColumnInfo(name = "duration")
    public final long duration;

    @ColumnInfo(name = "uploader")
    public final String uploader;

    @ColumnInfo(name = "uploader_url")
    public final String uploaderUrl;

    /** The channel id of uploaderUrl. */
    @Ignore
    public final String uploaderId;

    @ColumnInfo(name = "thumbnail_url")
    public final String thumbnailUrl;

    @ColumnInfo(name = "latest_access_date")
    public final Date latestAccessDate;

    @ColumnInfo(name = "watch_count")
    public final long watchCount;

    public StreamStatisticsEntry(final long streamId, final int serviceId, final String url,
                                 final String title, final StreamType streamType,
                                 final long duration, final String uploader,
                                 final String uploaderUrl, final String thumbnailUrl,
                                 final Date latestAccessDate, final long watchCount) {
        this.streamId = streamId;
        this.serviceId = serviceId;
        this.url = url;
        this.title = title;
        this.streamType = streamType;
        this.duration = duration;
        this.uploader = uploader;
        this.uploaderUrl = uploaderUrl;
        this.uploaderId = AppUtils.getChannelId(uploaderUrl);
        this.thumbnailUrl = thumbnailUrl;
        this.latestAccessDate = latestAccessDate;
        this.watchCount = watchCount;
    }

    public StreamInfoItem toStreamInfoItem() {
        final StreamInfoItem item = new StreamInfoItem(serviceId, url, title, streamType);
        item.setDuration(duration);
        item.setUploaderName(uploader);
        item.setUploaderUrl(uploaderUrl);
        item.setThumbnailUrl(thumbnailUrl);
        return item;
    }
}
