/*
 * Handles WebView download requests. When the current context is an Activity, it shows a dialog
 * with the guessed file name and a size fetched in the background, and starts the download only
 * when the button is pressed. Otherwise it downloads at once. download queues the file through
 * DownloadManager into the public Downloads folder. For URLs ending in apk, it also registers a
 * one-shot receiver that opens the finished file through a FileProvider URI. FetchFileSizeTask
 * reads the Content-Length on a worker thread and reports megabytes, rounded to one decimal, back
 * on the UI thread.
 */
package free.tube.premium.videoder.browser.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.browser.unit.IntentUnit;
import free.tube.premium.videoder.browser.views.BrowserToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class NinjaDownloadListener implements DownloadListener {
    /**
     * Set by each download call, so it holds the name of the most recently queued file.
     */
    public String filename;

    /**
     * The context argument is not kept; onDownloadStart takes its context from IntentUnit each
     * time.
     */
    public NinjaDownloadListener(Context context) {
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimeType, long contentLength) {
        final Context context = IntentUnit.getContext();
        // A dialog needs an Activity context, so without one the download is queued directly with
        // no prompt.
        if (!(context instanceof Activity)) {
            download(context, url, contentDisposition, mimeType);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside taps do nothing, so only the close icon or the download button
        // dismisses the dialog.
        builder.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.download_file_dialog, null);

        TextView fileNameTextView = view.findViewById(R.id.file_name);
        TextView fileSizeTextView = view.findViewById(R.id.file_size);
        Button downloadButton = view.findViewById(R.id.download);
        ImageView closeImage = view.findViewById(R.id.close);

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Uses the same three arguments as download, so the name shown matches the name the file
        // is saved under.
        String fileName = URLUtil.guessFileName(url, contentDisposition, MimeTypeMap.getFileExtensionFromUrl(url));
        fileNameTextView.setText(String.format(Locale.getDefault(), context.getString(R.string.file_name_s), fileName));
        // The size stays hidden until the background fetch succeeds; if the fetch fails, the
        // listener is never called and the line stays hidden.
        fileSizeTextView.setVisibility(View.GONE);
        new FetchFileSizeTask(size -> {
            // The value arrives already rounded to one decimal, so 2.5 MB is shown as "2.5".
            fileSizeTextView.setText(String.format(Locale.getDefault(), context.getString(R.string.file_size_s), String.valueOf(size)));
            fileSizeTextView.setVisibility(View.VISIBLE);
        }).execute(url);

        closeImage.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        downloadButton.setOnClickListener(view1 -> {
            // The download is queued before the dialog closes, using the same context the dialog
            // was built from.
            download(context, url, contentDisposition, mimeType);
            dialog.dismiss();
        });

        dialog.show();
    }

    public void download(Context context, String url, String contentDisposition, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        filename = URLUtil.guessFileName(url, contentDisposition, extension);

        request.allowScanningByMediaScanner();
        // The system notification shows progress and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(filename);
        request.setMimeType(mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // The returned id is the only link between this request and the completion broadcast
        // checked below.
        final long downloadId = downloadManager.enqueue(request);

        BrowserToast.show(context, R.string.toast_start_download);

        // Built from the same folder and filename as the request destination, so it points at the
        // file DownloadManager writes.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename);

        // Opens the downloaded APK once its download has finished.
        BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
            public void onReceive(Context ctxt, Intent intent) {
                // ACTION_DOWNLOAD_COMPLETE fires for every download, and -1 is used when the extra
                // is missing. Any id but this one is ignored, and the receiver stays registered.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                if (id != downloadId) {
                    return;
                }
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
                Cursor cursor = downloadManager.query(query);
                // The install prompt opens only when the status is successful; a failed download
                // just falls through to cleanup.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        try {
                            Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                            // The authority is the package name plus ".provider". A matching
                            // provider must be declared, or getUriForFile throws and the catch
                            // below swallows it.
                            Uri contentUri = FileProvider.getUriForFile(
                                    App.getAppContext(),
                                    App.getAppContext().getPackageName() + ".provider",
                                    file
                            );
                            promptInstall.setDataAndType(contentUri, mimeType);
                            List<ResolveInfo> resInfoList=App.getAppContext().getPackageManager().queryIntentActivities(promptInstall, PackageManager.MATCH_DEFAULT_ONLY);
                            // Each app that can handle the view intent is granted read and write
                            // access to the content URI, since the file is shared only through the
                            // provider.
                            for (ResolveInfo resolveInfo : resInfoList) {
                                App.getAppContext().grantUriPermission(resolveInfo.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called
                            // on the application context rather than an Activity.
                            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            App.getAppContext().startActivity(promptInstall);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs for the matching id whatever the status, so each receiver handles exactly
                // one download and then removes itself.
                cursor.close();
                ctxt.unregisterReceiver(this);
            }
        };

        // The extension comes from the URL, not from the guessed file name; all other downloads
        // get no completion handling.
        if (extension.equals("apk")) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // On API 33 and later the receiver is registered as not exported; earlier versions use
            // the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(onDownloadComplete, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                context.registerReceiver(onDownloadComplete, filter);
        }
    }

    /**
     * Returns null on any failure, so onPostExecute only calls the listener for a real result.
     */
    private static class FetchFileSizeTask extends AsyncTask<String, Void, Double> {

        interface Listener {
            void onResult(double fileSizeMB);
        }

        private final Listener listener;

        private FetchFileSizeTask(Listener listener) {
            this.listener = listener;
        }

        @Override
        protected Double doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // Example: 2,621,440 bytes gives 25.0 tenths, which rounds to 25 and returns 2.5.
                // An unknown length of -1 gives about -0.0000095, which rounds to 0 and returns
                // 0.0.
                double fileSizeInTenthsOfMegabyte = connection.getContentLength() * 10.0d / (1024.0d * 1024.0d);
                connection.disconnect();
                double roundedTenthsOfMegabyte = Math.round(fileSizeInTenthsOfMegabyte);
                return roundedTenthsOfMegabyte / 10.0d;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Double fileSizeMB) {
            super.onPostExecute(fileSizeMB);
            // Runs on the UI thread, so the listener may touch views directly.
            if (fileSizeMB != null) listener.onResult(fileSizeMB);
        }
    }

}
