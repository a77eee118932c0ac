package free.tube.premium.videoder.database.stream.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The watch history of one stream: when it was last accessed and how often it was watched.
 * Deleting the stream deletes its history.
 */
@Entity(tableName = StreamHistoryEntity.STREAM_HISTORY_TABLE,
        foreignKeys = @ForeignKey(entity = StreamEntity.class,
                parentColumns = "id", childColumns = "stream_id",
                onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE))
public class StreamHistoryEntity {
    public static final String STREAM_HISTORY_TABLE = "stream_history";

    @PrimaryKey
    @ColumnInfo(name = "stream_id")
    public long streamId;

    @NonNull
    @ColumnInfo(name = "access_date")
    public Date accessDate = new Date();

    @ColumnInfo(name = "repeat_count")
    public long repeatCount;

    public StreamHistoryEntity() {
    }

    @Ignore
    public StreamHistoryEntity(final long streamId, @NonNull final Date accessDate,
                               final long repeatCount) {
        this.streamId = streamId;
        this.accessDate = accessDate;
        this.repeatCount = repeatCount;
    }
}
