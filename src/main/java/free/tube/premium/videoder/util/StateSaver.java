package free.tube.premium.videoder.util;

import android.content.Context;

import java.io.File;

/**
 * Owns the folder in the cache dir where saved screen state is written to files.
 */
public final class StateSaver {

    private static File stateDir;

    private StateSaver() {
    }

    public static void init(Context context) {
        stateDir = new File(context.getCacheDir(), "state_cache");
    }

    /**
     * Deletes every state file. Does nothing before init.
     */
    public static void clearStateFiles() {
        if (stateDir == null) {
            return;
        }
        final File[] files = stateDir.listFiles();
        if (files != null) {
            for (final File file : files) {
                file.delete();
            }
        }
    }
}
