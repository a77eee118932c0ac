package free.tube.premium.videoder.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import free.tube.premium.videoder.database.stream.dao.StreamDAO;
import free.tube.premium.videoder.database.stream.dao.StreamHistoryDAO;
import free.tube.premium.videoder.database.stream.model.StreamEntity;
import free.tube.premium.videoder.database.stream.model.StreamHistoryEntity;

/**
 * The app's local database: the streams it has stored and their watch history. Built by
 * PlayTubeDatabase.
 */
@TypeConverters({Converters.class})
@Database(entities = {StreamEntity.class, StreamHistoryEntity.class}, version = 4)
public abstract class AppDatabase extends RoomDatabase {

    public abstract StreamDAO streamDAO();

    public abstract StreamHistoryDAO streamHistoryDAO();
}
