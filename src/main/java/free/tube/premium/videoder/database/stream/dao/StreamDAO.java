package free.tube.premium.videoder.database.stream.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import free.tube.premium.videoder.database.stream.model.StreamEntity;

@Dao
public interface StreamDAO {

    /** Returns the new row id. */
    @Insert
    long insert(StreamEntity stream);

    /** Returns null when the stream is not stored. */
    @Query("SELECT id FROM streams WHERE service_id = :serviceId AND url = :url")
    Long getStreamId(int serviceId, String url);
}
