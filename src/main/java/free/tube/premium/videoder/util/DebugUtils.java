/*
 * Keeps debug copies on disk: write_file overwrites a named file, and log_file both logs to logcat
 * and appends one line to a single shared log file. Both go through write, which creates the debug
 * folder under the cache dir on first use. Failures are only logged and never thrown, so callers
 * need no error handling.
 */
package free.tube.premium.videoder.util;

import android.util.Log;

import free.tube.premium.videoder.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Keeps copies of responses and log lines in the cache dir's "debug" folder for inspection.
 */
public final class DebugUtils {

    private static final String TAG = "DebugUtils";
    private static final String LOG_FILE = "log.txt";

    private DebugUtils() {
    }

    /**
     * Writes content to the file name, replacing what it held.
     */
    public static void write_file(String name, String content) {
        write(name, content, false);
    }

    /**
     * Logs message and appends it as a line to the debug log file.
     */
    public static void log_file(String tag, String message) {
        Log.d(tag, message);
        write(LOG_FILE, tag + ": " + message + "\n", true);
    }

    /**
     * The append flag chooses between overwriting and appending. The file is written as UTF-8 and
     * is closed by try-with-resources even when writing fails.
     */
    private static void write(String name, String content, boolean append) {
        final File dir = new File(App.getAppContext().getCacheDir(), "debug");
        // When the folder is absent and mkdirs fails, nothing is written and the content is lost.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "Cannot create " + dir);
            return;
        }
        try (Writer writer = new OutputStreamWriter(
                new FileOutputStream(new File(dir, name), append), StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (IOException e) {
            Log.w(TAG, "Cannot write " + name, e);
        }
    }
}
