/*
 * Robolectric tests of the video detail, player and playlist screens. Each test opens a link
 * through open, which launches MainActivity with the key_link_type, key_url and key_title extras,
 * the URL being the path appended to standIn.baseUrl(). Data loads in the background, so tests use
 * waitUntil or idle the main looper before they click views and check texts, the bottom-sheet
 * state, started intents and DownloadManager requests. PlayerHolder's single instance outlives
 * each activity, so resetPlayer clears it after every test.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.fragments.detail.VideoDetailFragment;
import free.tube.premium.videoder.fragments.list.playlist.PlaylistFragment;
import free.tube.premium.videoder.player.helper.PlayerHolder;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.schabi.newpipe.extractor.StreamingService.LinkType;

public class DetailTest extends AppTestCase {
    private static final String TITLE = "Walking through the old town";
    /**
     * The MainActivity of the running test, set by openStream or by the tests that call open
     * directly.
     */
    private MainActivity activity;

    @After
    public void resetPlayer() {
        // Without this reset, a player left open by one test would make isPlayerOpen true in the
        // next, since the same PlayerHolder instance is shared.
        PlayerHolder.getInstance().setPlayerOpen(false);
        PlayerHolder.getInstance().setCurrent(0, null, null);
    }

    private MainActivity open(final LinkType type, final String path, final String title) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("key_link_type", type)
                .putExtra("key_url", standIn.baseUrl() + path)
                .putExtra("key_title", title);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // on return, though the loaded data may not be shown yet.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void openStream() {
        activity = open(LinkType.STREAM, "watch?v=vid00000001", TITLE);
        // Waits on the uploader text rather than the title, because the title is the same string
        // that the key_title extra already supplies.
        waitUntil(() -> text(activity, R.id.detail_uploader_text_view).length() > 0);
    }

    private static String text(final MainActivity activity, final int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int sheetState(final MainActivity activity) {
        // BottomSheetBehavior.from throws if fragment_player_holder's layout params carry no
        // bottom-sheet behavior.
        return BottomSheetBehavior.from(activity.findViewById(R.id.fragment_player_holder)).getState();
    }

    @Test
    public void streamIntentShowsTheVideo() {
        openStream();
        assertEquals(TITLE, text(activity, R.id.detail_video_title_view));
        assertEquals("Northwind Travel", text(activity, R.id.detail_uploader_text_view));
        // Only checks that the grouped count 1,234 appears, so any words around it in the view do
        // not matter.
        assertTrue(text(activity, R.id.detail_view_count_view).contains("1,234"));
        assertEquals("About: " + TITLE, text(activity, R.id.detail_description_view));
    }

    @Test
    public void playOpensThePlayerAndTheMiniPlayer() {
        // An earlier MainActivity, built with no extras; the play click in the stream activity
        // must put a VideoDetailFragment into this one's player holder, collapsed as a mini player
        // with the overlay visible.
        final MainActivity waiting = Robolectric.buildActivity(MainActivity.class).setup().get();
        openStream();
        activity.findViewById(R.id.detail_thumbnail_play_button).performClick();
        waitUntil(() -> waiting.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_player_holder) instanceof VideoDetailFragment);
        assertTrue(PlayerHolder.getInstance().isPlayerOpen());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(waiting));
        waitUntil(() -> TITLE.equals(text(waiting, R.id.detail_video_title_view)));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.overlay_container).getVisibility());
    }

    /** True when the view shows a part of itself of non-zero size on the screen. */
    private static boolean onScreen(final View view) {
        final Rect visible = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible; the size checks
        // also reject an empty rectangle.
        return view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void playingVideoIsSeenAndBackCollapsesToTheMiniPlayerWhoseButtonsWork() {
        openStream();
        final View overlay = activity.findViewById(R.id.overlay_container);
        final ViewGroup frame = activity.findViewById(R.id.frame_video_player);
        activity.findViewById(R.id.detail_thumbnail_play_button).performClick();
        // Advances the paused main looper by one simulated second, so posted work and the sheet's
        // settling finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The player's VideoView must be the first child of frame_video_player, or the cast fails.
        final VideoView video = (VideoView) frame.getChildAt(0);
        assertTrue(onScreen(video));
        assertTrue(video.isPlaying());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(activity));
        // While the sheet is expanded the overlay strip is GONE; it must come back once the sheet
        // collapses.
        assertEquals(View.GONE, overlay.getVisibility());

        // Back must collapse the sheet rather than leave the screen, hence the isFinishing check
        // after it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(activity));
        assertFalse(activity.isFinishing());
        assertTrue(onScreen(overlay));
        final Rect strip = new Rect();
        overlay.getGlobalVisibleRect(strip);
        final Rect navigation = new Rect();
        activity.findViewById(R.id.bottom_navigation).getGlobalVisibleRect(navigation);
        // The collapsed strip must sit wholly above the bottom navigation: its bottom edge at or
        // above the navigation's top edge.
        assertTrue(strip.bottom <= navigation.top);
        assertEquals(TITLE, text(activity, R.id.overlay_title_text_view));
        assertEquals("Northwind Travel", text(activity, R.id.overlay_channel_text_view));

        // The overlay's play/pause button drives the same VideoView, so two clicks must pause and
        // then resume it.
        activity.findViewById(R.id.overlay_play_pause_button).performClick();
        assertFalse(video.isPlaying());
        activity.findViewById(R.id.overlay_play_pause_button).performClick();
        assertTrue(video.isPlaying());

        // Closing must hide the sheet, remove the fragment from fragment_player_holder and clear
        // PlayerHolder's open flag.
        activity.findViewById(R.id.overlay_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheetState(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder));
        assertFalse(PlayerHolder.getInstance().isPlayerOpen());
    }

    @Test
    public void shareSendsTheVideoTitleAndLink() {
        openStream();
        activity.findViewById(R.id.detail_controls_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does; its text is
        // the title, a newline and the stream URL.
        final Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TITLE + "\n" + standIn.baseUrl() + "watch?v=vid00000001",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chosenFormatIsDownloadedAndListed() {
        openStream();
        activity.findViewById(R.id.detail_controls_download).performClick();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The items come in the order 360p, then 720p, so clicking index 1 picks 720p mp4, which
        // the request URI's ending then confirms.
        assertEquals("[360p mp4, 720p mp4]", Arrays.toString(shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(1);

        final DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must be queued, as the shadow DownloadManager records it.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()
                .endsWith("media/vid00000001/720p.mp4"));

        // Opens the downloads list and waits for its first row, where the new entry must read
        // Pending.
        activity.findViewById(R.id.downloadButton).performClick();
        waitUntil(() -> activity.findViewById(R.id.download_title) != null);
        assertEquals(TITLE, text(activity, R.id.download_title));
        assertEquals("Pending", text(activity, R.id.download_state));
    }

    @Test
    public void grantedStoragePermissionOpensTheDownloadDialog() {
        openStream();
        // Delivers a granted result for request code 9001, as if the user had accepted the storage
        // prompt; the same two-item format dialog must then open.
        activity.onRequestPermissionsResult(9001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test
    public void unknownVideoShowsTheError() {
        activity = open(LinkType.STREAM, "watch?v=nosuchvideo", "Gone");
        final View player = activity.findViewById(R.id.fragment_player_holder);
        // An id with no data must end in the error panel inside the player holder, showing the
        // fixed message.
        waitUntil(() -> player.findViewById(R.id.error_panel).getVisibility() == View.VISIBLE);
        assertEquals("Could not load this video",
                ((TextView) player.findViewById(R.id.error_message_view)).getText().toString());
    }

    @Test
    public void playlistIntentListsItsVideos() {
        activity = open(LinkType.PLAYLIST, "playlist?list=PLkitchenbasics01", "Kitchen basics");
        // The fragment can appear before its list has loaded, so the wait also needs the adapter
        // to hold all 3 items.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                instanceof PlaylistFragment && activity.<RecyclerView>findViewById(R.id.items_list)
                .getAdapter().getItemCount() == 3);
        final StringBuilder titles = new StringBuilder();
        // Each title is followed by a bar, so the expected string checks both the order and the
        // count of rows.
        for (final View row : rows(activity.findViewById(R.id.items_list))) {
            titles.append(((TextView) row.findViewById(R.id.itemVideoTitleView)).getText()).append('|');
        }
        assertEquals("Bread in one hour|Youtube kitchen challenge: pasta|Soup for cold evenings|",
                titles.toString());
    }
}
