package free.tube.premium.videoder.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema changes between database versions. Version 4 added the streams' uploader_url column.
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
