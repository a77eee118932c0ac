/*
 * doWork returns at once when signed out. Otherwise it fetches the guide's subscribed channels
 * through Retrofit2, skips channels muted in PreferenceHelper, and loads each remaining channel's
 * info through ExtractorHelper. It offers every related stream to
 * HistoryRecordManager.addNewStream, and each stream that gets back an id is passed to
 * notifyNewStream. All calls block, which is allowed because WorkManager runs doWork on a
 * background thread. Each stream's notification id and request code both come from that stored id.
 */
package free.tube.premium.videoder.settings.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.local.history.HistoryRecordManager;
import free.tube.premium.videoder.models.request.subscriptions.SubscriptionsRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.ExtractorHelper;

import java.util.List;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Looks for new streams of the subscribed channels. Each stream not stored before is stored, so
 * that the Notifications screen lists it, and gets a notification that opens it.
 */
public class NotificationWorker extends Worker {

    /**
     * The constructor only passes its arguments on; WorkManager creates the worker through it.
     */
    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // While signed out, no network call is made; the job reports success and runs again at the
        // next period.
        if (!AppUtils.isLoggedIn()) {
            return Result.success();
        }
        final Context context = getApplicationContext();
        final HistoryRecordManager recordManager = new HistoryRecordManager(context);
        // toBlocking().first() waits on this worker thread for the guide reply; an error from the
        // call is thrown out of doWork, and no channel is checked.
        final List<ChannelInfoItem> channels = Retrofit2.restApi()
                .subscriptions(new SubscriptionsRequest())
                .toBlocking().first()
                .getSubscribedChannels();

        // Channels are checked one at a time, in the guide's order; an exception from any channel
        // stops the rest.
        for (final ChannelInfoItem channel : channels) {
            // Channels whose notifications the user turned off are not checked.
            if (PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(
                    AppUtils.getChannelId(channel.getUrl()))) {
                continue;
            }
            // blockingGet waits for the channel info; its related items are the streams checked
            // here.
            final List<StreamInfoItem> streams = ExtractorHelper
                    .getChannelInfo(channel.getServiceId(), channel.getUrl(), true)
                    .blockingGet()
                    .getRelatedItems();
            for (final StreamInfoItem stream : streams) {
                // Each stream is offered for storage; a null id means it was stored before and
                // gets no notification.
                final Long streamId = recordManager.addNewStream(stream).blockingGet();
                if (streamId != null) {
                    // intValue keeps only the low 32 bits of the stored id, which then serves as
                    // the notification id and the request code.
                    notifyNewStream(context, streamId.intValue(), stream);
                }
            }
        }
        return Result.success();
    }

    private void notifyNewStream(Context context, int notificationId, StreamInfoItem stream) {
        // The intent carries the link type, url, title and service id, and the whole
        // StreamInfoItem as a serializable extra, for MainActivity to open the stream.
        final Intent intent = new Intent(context, MainActivity.class)
                .putExtra("key_link_type", StreamingService.LinkType.STREAM)
                .putExtra("key_url", stream.getUrl())
                .putExtra("key_title", stream.getName())
                .putExtra("key_service_id", stream.getServiceId())
                .putExtra("key_stream_info", stream);
        // Each stream has its own request code, so the intents of two notifications stay apart.
        final int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        final PendingIntent contentIntent =
                PendingIntent.getActivity(context, notificationId, intent, flags);

        // On Android 8 and later, the notification appears only if a notification channel with
        // this id exists.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, context.getString(R.string.new_streams_push_channel_id))
                .setSmallIcon(R.drawable.placeholder_icon)
                .setContentTitle(stream.getUploaderName())
                .setContentText(stream.getName())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
