/*
 * Fetches the first url given to execute into update.apk and then launches the package installer
 * on it through a FileProvider uri. doInBackground returns the file, or null on any failure.
 * AsyncTask then runs onPostExecute on the main thread, which turns null into a toast. The context
 * from setContext is used on both threads.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import free.tube.premium.videoder.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update's apk on a background thread into the app's own files, then asks the
 * system to install it. setContext must be called before execute.
 */
public class UpdateApp extends AsyncTask<String, Void, File> {

    /**
     * Read by both doInBackground and onPostExecute.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected File doInBackground(String... urls) {
        // The app's external files need no storage permission; the cache is used when there are none.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The name never changes, and FileOutputStream truncates, so each download overwrites the
        // last one.
        final File file = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            // Only the first url is used.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file)) {
                final byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until end of stream; try-with-resources closes both
                // streams before the file is returned.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            Toast.makeText(context, R.string.update_download_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority, the package name plus ".provider", must name a FileProvider the app
        // declares, or getUriForFile throws.
        final Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri, and NEW_TASK allows starting it
        // from a context that is not an activity.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
