/*
 * Checks MainActivity's own behaviour under Robolectric. Bottom navigation and the download button
 * swap the fragment in fragment_holder, Me rows start about activities titled with the row's
 * label, back on a bottom navigation screen finishes, and a storage denial offers the app
 * settings. start must run first in each UI test, because shown and tap read the activity it sets.
 * One test feeds errors straight to RxJavaPlugins to see which of them reach the thread's uncaught
 * exception handler.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import free.tube.premium.videoder.activities.AboutActivity;
import free.tube.premium.videoder.activities.AboutUsActivity;
import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;
import free.tube.premium.videoder.fragments.download.DownloadFragment;
import free.tube.premium.videoder.fragments.me.MeFragment;
import free.tube.premium.videoder.fragments.sites.SitesFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestCase {
    private MainActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown() instanceof DiscoverFragment);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private void tap(final int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work posted by the click, such as fragment transactions,
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomNavigationSwitchesScreens() {
        start();
        final int[] items = {R.id.navigation_sites, R.id.navigation_subscriptions,
                R.id.navigation_me, R.id.navigation_home};
        final Class<?>[] screens = {SitesFragment.class, FeedsFragment.class,
                MeFragment.class, DiscoverFragment.class};
        // items and screens are parallel arrays; the last step goes back to home and checks the
        // first screen again.
        for (int i = 0; i < items.length; i++) {
            tap(items[i]);
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown()));
        }
    }

    @Test
    public void downloadButtonShowsDownloadsAndTintsItself() {
        start();
        tap(R.id.downloadButton);
        assertTrue(shown() instanceof DownloadFragment);
        final ImageView button = activity.findViewById(R.id.downloadButton);
        // A colour filter marks the button as selected; switching to home must clear it.
        assertNotNull(button.getColorFilter());
        tap(R.id.navigation_home);
        assertNull(button.getColorFilter());
    }

    /** Taps the row and checks that it opens the screen, whose title is the row's label. */
    private void assertRowOpens(final int row, final Class<? extends AppCompatActivity> screen) {
        tap(row);
        // The started intent also builds the target activity, so its action bar title can be
        // compared with the row's text.
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(((TextView) activity.findViewById(row)).getText().toString(), Robolectric
                .buildActivity(screen, started).setup().get().getSupportActionBar().getTitle().toString());
    }

    @Test
    public void meRowsOpenAboutScreens() {
        start();
        tap(R.id.navigation_me);
        assertRowOpens(R.id.menu_about, AboutActivity.class);
        assertRowOpens(R.id.menu_about_us, AboutUsActivity.class);
    }

    @Test
    public void criticalRxErrorIsReportedAndNetworkErrorDropped() {
        final List<Throwable> reported = new ArrayList<>();
        final Thread thread = Thread.currentThread();
        final Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Reports are collected in place of the usual handler; finally restores the previous one
        // so later tests are unaffected.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            // A SocketException cause is dropped, while the next call's IllegalStateException is
            // reported unwrapped, as reported.get(0) shows.
            RxJavaPlugins.onError(new UndeliverableException(new SocketException("reset")));
            RxJavaPlugins.onError(new UndeliverableException(new IllegalStateException("bug")));
            // The parts are checked in order; a critical cause anywhere in a part's chain counts.
            RxJavaPlugins.onError(new CompositeException(new RuntimeException("neither"),
                    new RuntimeException(new NullPointerException())));
            // Dropped as a whole: the InterruptedIOException part comes first, so the
            // NullPointerException after it is never reached, leaving two reports.
            RxJavaPlugins.onError(new CompositeException(new InterruptedIOException(),
                    new NullPointerException()));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(2, reported.size());
        assertTrue(reported.get(0) instanceof IllegalStateException);
        // The second report is the wrapping RuntimeException from the third call, whose cause is
        // the NullPointerException.
        assertTrue(reported.get(1).getCause() instanceof NullPointerException);
    }

    @Test
    public void backFromBottomNavigationScreenFinishes() {
        start();
        tap(R.id.navigation_me);
        // Back on a bottom navigation screen is expected to finish the activity rather than return
        // to home.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionOffersAppSettings() {
        start();
        final int[] denied = {PackageManager.PERMISSION_DENIED};
        // A notification permission denial under this request code must not raise an AlertDialog.
        activity.onRequestPermissionsResult(9003,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, denied);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // A storage permission denial does raise one, and its positive button should open the
        // settings screen.
        activity.onRequestPermissionsResult(9002,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted, so the looper is idled before reading the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the settings open on this app's details page.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
