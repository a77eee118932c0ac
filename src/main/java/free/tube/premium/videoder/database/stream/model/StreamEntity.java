package free.tube.premium.videoder.database.stream.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * A stream stored once per service and url.
 */
@Entity(tableName = StreamEntity.STREAM_TABLE,
        indices = {@Index(value = {"service_id", "url"}, unique = true)})
public class StreamEntity {
    public static final String STREAM_TABLE = "streams";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long uid;

    @ColumnInfo(name = "service_id")
    public int serviceId;

    @NonNull
    @ColumnInfo(name = "url")
    public String url = "";

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "stream_type")
    public StreamType streamType;

    @ColumnInfo(name = "duration")
    public long duration;

    @ColumnInfo(name = "uploader")
    public String uploader;

    /** The url of the uploader's channel. */
    @ColumnInfo(name = "uploader_url")
    public String uploaderUrl;

    @ColumnInfo(name = "thumbnail_url")
    public String thumbnailUrl;

    public StreamEntity() {
    }

    @Ignore
    public StreamEntity(@NonNull final StreamInfoItem item) {
        serviceId = item.getServiceId();
        url = item.getUrl();
        title = item.getName();
        streamType = item.getStreamType();
        duration = item.getDuration();
        uploader = item.getUploaderName();
        uploaderUrl = item.getUploaderUrl();
        thumbnailUrl = item.getThumbnailUrl();
    }
}
