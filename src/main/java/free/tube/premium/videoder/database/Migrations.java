package free.tube.premium.videoder.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema changes between database versions.
 *
 * Version 3 held the same tables as version 4, except that streams had no uploader_url column:
 * <pre>
 * CREATE TABLE streams (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, service_id INTEGER NOT NULL,
 *     url TEXT NOT NULL, title TEXT, stream_type TEXT, duration INTEGER NOT NULL, uploader TEXT,
 *     thumbnail_url TEXT)
 * CREATE UNIQUE INDEX index_streams_service_id_url ON streams (service_id, url)
 * CREATE TABLE stream_history (stream_id INTEGER PRIMARY KEY NOT NULL, access_date INTEGER NOT NULL,
 *     repeat_count INTEGER NOT NULL,
 *     FOREIGN KEY(stream_id) REFERENCES streams(id) ON UPDATE CASCADE ON DELETE CASCADE)
 * </pre>
 */
public final class Migrations {

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            // Streams stored before version 4 keep a null channel url.
            database.execSQL("ALTER TABLE streams ADD COLUMN uploader_url TEXT");
        }
    };

    private Migrations() {
    }
}
