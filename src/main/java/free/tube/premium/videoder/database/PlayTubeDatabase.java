/*
 * Lazily creates one shared Room database backed by "playtube.db" and hands the same instance to
 * every caller.
 */
package free.tube.premium.videoder.database;

import android.content.Context;

import androidx.room.Room;

public final class PlayTubeDatabase {

    /**
     * Volatile so a thread that sees it non-null also sees the fully built database.
     */
    private volatile static AppDatabase databaseInstance = null;


    private PlayTubeDatabase() {
    }

    public static AppDatabase getInstance(final Context ctx) {
        AppDatabase result = databaseInstance;
        // Double-checked locking. The unlocked read skips the lock once set, and the second check
        // under the lock stops two threads from both building a database.
        if (result == null) {
            synchronized (PlayTubeDatabase.class) {
                result = databaseInstance;
                if (result == null)
                    databaseInstance = result = getDatabase(ctx);
            }
        }
        return result;
    }

    private static AppDatabase getDatabase(Context applicationContext) {
        // Uses the application context so no Activity is held. Applies the 3 to 4 migration where
        // it fits, and drops and recreates the tables for any other missing migration path.
        return Room.databaseBuilder(applicationContext.getApplicationContext(), AppDatabase.class, "playtube.db")
                .addMigrations(Migrations.MIGRATION_3_4)
                .fallbackToDestructiveMigration()
                .build();
    }
}
