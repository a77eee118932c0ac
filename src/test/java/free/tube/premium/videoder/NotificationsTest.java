/*
 * Checks the notification flow. NotificationWorker, run directly, fetches new streams of
 * subscribed channels, stores them and posts one system notification for each, and
 * NotificationFragment lists them newest first with a menu on each row. emptyDatabase clears every
 * table before each test, so stored rows come only from that test's work. openScreen signs in,
 * runs the worker, opens MainActivity with the notification_screen extra and waits for three
 * streams. A last test builds a version 3 SQLite file by hand and checks that MIGRATION_3_4 opens
 * it at version 4 with its row intact.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.database.AppDatabase;
import free.tube.premium.videoder.database.Migrations;
import free.tube.premium.videoder.database.PlayTubeDatabase;
import free.tube.premium.videoder.database.stream.StreamStatisticsEntry;
import free.tube.premium.videoder.fragments.detail.VideoDetailFragment;
import free.tube.premium.videoder.fragments.notifications.NotificationFragment;
import free.tube.premium.videoder.local.history.HistoryRecordManager;
import free.tube.premium.videoder.models.request.channel.SubscribeRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.settings.notifications.NotificationWorker;
import free.tube.premium.videoder.util.NavigationHelper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.schabi.newpipe.extractor.StreamingService;

public class NotificationsTest extends AppTestCase {
    private static final String FABRIKAM = "UCfabrikamkitchen0000002";
    /**
     * Titles the worker should find for the channel the signed-in account already follows; the
     * checks compare sets, so order does not matter.
     */
    private static final Set<String> NORTHWIND_NEW = Set.of("Walking through the old town",
            "My first youtube vlog from the mountains", "Night train to the coast");
    private static final Set<String> FABRIKAM_NEW = Set.of("Bread in one hour",
            "Youtube kitchen challenge: pasta", "Soup for cold evenings");

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void emptyDatabase() {
        // clearAllTables may not run on the main thread, so it runs on an io thread and is
        // awaited.
        Completable.fromAction(() -> PlayTubeDatabase.getInstance(app).clearAllTables())
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    private void runWork() {
        // The worker gets empty input data and runs synchronously through doWork, with no
        // WorkManager scheduling.
        new NotificationWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                null, 0, 0, null, null, null, null, null)).doWork();
    }

    private void subscribe(final String channelId) {
        final SubscribeRequest request = new SubscribeRequest();
        request.channelIds = List.of(channelId);
        // toBlocking().first() waits for the subscribe call, so the next run of the worker sees
        // the new channel.
        Retrofit2.restApi().subscribe(request).toBlocking().first();
    }

    private List<StreamStatisticsEntry> stored() {
        // blockingFirst takes the statistics once instead of following later changes.
        return new HistoryRecordManager(app).getStreamStatistics().blockingFirst();
    }

    private List<String> titles() {
        return rows(list).stream().map(row -> ((TextView) row.findViewById(R.id.itemVideoTitleView))
                .getText().toString()).collect(Collectors.toList());
    }

    private void openScreen() throws Exception {
        signIn();
        runWork();
        activity = Robolectric.buildActivity(MainActivity.class).setup()
                .newIntent(new Intent().putExtra("notification_screen", true)).get();
        waitUntil(() -> screen() instanceof NotificationFragment);
        list = screen().requireView().findViewById(R.id.items_list);
        // Three rows are the streams the one followed channel gives after the worker's first run.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private void chooseInMenu(final int row, final int id) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        rows(list).get(row).findViewById(R.id.btn_action).performClick();
        // The menu is a dialog fragment found by its tag, so the test waits for it to be added
        // before clicking the option.
        waitUntil(() -> fm.findFragmentByTag("NotificationsMenuDialogFragment") != null);
        ((DialogFragment) fm.findFragmentByTag("NotificationsMenuDialogFragment")).getDialog().findViewById(id).performClick();
        // Waiting for the tag to disappear confirms the choice closed the menu before the caller
        // checks its effect.
        waitUntil(() -> fm.findFragmentByTag("NotificationsMenuDialogFragment") == null);
    }

    @Test
    public void workStoresAndPostsNewStreamsOfSubscribedChannelsButNotOfIgnoredOnes() throws Exception {
        signIn();
        subscribe(FABRIKAM);
        // The channel is subscribed but ignored, so its streams must not appear in storage or as
        // notifications.
        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(FABRIKAM);
        runWork();
        // A second run must neither store nor post known streams again, so the counts stay at
        // three rather than six.
        runWork();

        assertEquals(NORTHWIND_NEW, stored().stream().map(entry -> entry.title).collect(Collectors.toSet()));
        // Each notification's content intent is unwrapped to the intent it would start, so its
        // extras can be read.
        final List<Intent> opened = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()
                .stream().map(posted -> shadowOf(posted.contentIntent).getSavedIntent()).collect(Collectors.toList());
        assertEquals(3, opened.size());
        assertEquals(NORTHWIND_NEW, opened.stream().map(intent -> intent.getStringExtra("key_title"))
                .collect(Collectors.toSet()));
        assertEquals(StreamingService.LinkType.STREAM, opened.get(0).getSerializableExtra("key_link_type"));
        assertNotNull(opened.get(0).getSerializableExtra("key_stream_info"));
    }

    @Test
    public void screenListsNewerStreamsFirstAndTappingOneOpensItAndRecordsAView() throws Exception {
        openScreen();
        // The short pause gives the streams found next a later time than the first three, so they
        // are expected to sort above them.
        Thread.sleep(20);
        subscribe(FABRIKAM);
        runWork();
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        final List<String> titles = titles();
        assertEquals(FABRIKAM_NEW, Set.copyOf(titles.subList(0, 3)));
        assertEquals(NORTHWIND_NEW, Set.copyOf(titles.subList(3, 6)));

        rows(list).get(0).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder)
                instanceof VideoDetailFragment);
        // Opening a row is expected to record exactly one view of that stream in the statistics.
        waitUntil(() -> stored().stream().anyMatch(entry -> entry.title.equals(titles.get(0))
                && entry.watchCount == 1));
    }

    @Test
    public void theRowMenuHidesAStreamAndTurnsOffItsChannel() throws Exception {
        openScreen();
        final String hidden = titles().get(1);
        // Hiding removes only that row, leaving two.
        chooseInMenu(1, R.id.hide_notification);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(titles().contains(hidden));

        chooseInMenu(0, R.id.turn_off_notification_channel);
        // Turning off the top row's channel should mark the followed channel's id as ignorable.
        waitUntil(() -> PreferenceHelper.INSTANCE.isChannelNotificationIgnorable("UCnorthwindtravel0000001"));
    }

    @Test
    public void signedOutTheScreenShowsTheSignInView() {
        // Without signIn the screen shows its sign-in view instead of a list.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.openNotificationFragment(activity.getSupportFragmentManager());
        waitUntil(() -> screen() instanceof NotificationFragment);
        assertEquals(View.VISIBLE, screen().requireView().findViewById(R.id.sign_in_state_view).getVisibility());
    }

    @Test
    public void aVersion3DatabaseOpensAtVersion4KeepingItsStreams() {
        final SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("v3.db"), null);
        // The version 3 schema is written by hand, with its unique index and cascading foreign
        // key, so the migration starts from a known layout.
        old.execSQL("CREATE TABLE streams (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, service_id INTEGER NOT NULL,"
                + " url TEXT NOT NULL, title TEXT, stream_type TEXT, duration INTEGER NOT NULL, uploader TEXT,"
                + " thumbnail_url TEXT)");
        old.execSQL("CREATE UNIQUE INDEX index_streams_service_id_url ON streams (service_id, url)");
        old.execSQL("CREATE TABLE stream_history (stream_id INTEGER PRIMARY KEY NOT NULL, access_date INTEGER NOT NULL,"
                + " repeat_count INTEGER NOT NULL, FOREIGN KEY(stream_id) REFERENCES streams(id)"
                + " ON UPDATE CASCADE ON DELETE CASCADE)");
        // The row gets the explicit id 7, so the lookup after migration can prove this row
        // survived.
        old.execSQL("INSERT INTO streams VALUES (7, 0, 'u', 'Old stream', 'VIDEO_STREAM', 60, 'Someone', 't')");
        // setVersion(3) makes Room treat the file as version 3 and run MIGRATION_3_4 when it opens
        // it.
        old.setVersion(3);
        old.close();

        final AppDatabase database = Room.databaseBuilder(app, AppDatabase.class, "v3.db")
                .addMigrations(Migrations.MIGRATION_3_4).build();
        // Room rejects queries on the main thread by default, so the lookup runs on io; this first
        // query is also what opens and migrates the file.
        assertEquals(7L, (long) Single.fromCallable(() -> database.streamDAO().getStreamId(0, "u"))
                .subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(4, database.getOpenHelper().getReadableDatabase().getVersion());
        database.close();
    }
}
