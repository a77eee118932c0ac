/*
 * enqueueWork builds a periodic request for NotificationWorker, limited to times when the network
 * is connected. It gets WorkManager through AppInitializer and enqueues the request under the
 * fixed WORK_NAME. Because the name is unique, repeated calls never stack jobs; the policy passed
 * in decides between keeping the existing job and replacing it.
 */
package free.tube.premium.videoder.settings.notifications;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the periodic check for new streams of the subscribed channels.
 */
public enum NotificationHelper {
    INSTANCE;

    /**
     * The unique work name that links every enqueueWork call to the same single job.
     */
    private static final String WORK_NAME = "new_streams_notification_work";

    /**
     * Enqueues NotificationWorker every 6 hours while a network is connected. The policy decides
     * what happens to a job already enqueued under the same name.
     */
    public void enqueueWork(Context context, ExistingPeriodicWorkPolicy policy) {
        // The 6-hour repeat interval is well above WorkManager's 15-minute minimum for periodic
        // work.
        final PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
                NotificationWorker.class, 6, TimeUnit.HOURS)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();
        // The manifest's startup provider has initialised WorkManager already when the system
        // started the app; a host that starts no providers gets it initialised here.
        final WorkManager workManager = AppInitializer.getInstance(context)
                .initializeComponent(WorkManagerInitializer.class);
        // Called with KEEP, an already scheduled job keeps its timing; called with REPLACE, the
        // job is cancelled and scheduled again from now.
        workManager.enqueueUniquePeriodicWork(WORK_NAME, policy, request);
    }
}
