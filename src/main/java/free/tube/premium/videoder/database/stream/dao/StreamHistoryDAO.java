package free.tube.premium.videoder.database.stream.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import free.tube.premium.videoder.database.stream.StreamStatisticsEntry;
import free.tube.premium.videoder.database.stream.model.StreamHistoryEntity;

import java.util.Date;
import java.util.List;

@Dao
public interface StreamHistoryDAO {

    @Insert
    void insert(StreamHistoryEntity entry);

    /** Returns the number of updated rows: 0 when the stream has no history yet. */
    @Query("UPDATE stream_history SET access_date = :accessDate, repeat_count = repeat_count + :count"
            + " WHERE stream_id = :streamId")
    int updateViewed(long streamId, Date accessDate, long count);

    @Query("DELETE FROM stream_history WHERE stream_id = :streamId")
    int deleteStreamHistory(long streamId);

    /** The streams that have a history, with it. */
    @Query("SELECT streams.id, service_id, url, title, stream_type, duration, uploader, uploader_url,"
            + " thumbnail_url, access_date AS latest_access_date, repeat_count AS watch_count"
            + " FROM streams INNER JOIN stream_history ON streams.id = stream_history.stream_id")
    List<StreamStatisticsEntry> getStatistics();
}
