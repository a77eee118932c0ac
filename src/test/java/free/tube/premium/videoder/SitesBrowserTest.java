/*
 * Robolectric tests for the sites list in MainActivity's sites tab and in SitesActivity, for
 * opening a site in BrowserActivity, and for that browser's download dialog and completion
 * handling. Screens are checked by text: shownViews walks the view tree and collects the visible
 * TextViews with one id, and shown joins their texts into one string that is compared with an
 * expected string. The helpers waitUntil and standIn come from AppTestCase. waitUntil is used
 * wherever the screen fills after the test's own step. Downloads are checked through Robolectric's
 * DownloadManager shadow, and completion broadcasts are counted through the application shadow.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.activities.SitesActivity;
import free.tube.premium.videoder.browser.activity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SitesBrowserTest extends AppTestCase {
    /**
     * Uses the format that shown() returns, each name followed by '|' in screen order. The last
     * two are the 18+ category's sites.
     */
    private static final String ALL_SITES = "Chatter|Photos|Clips|Streams|Adults|Late|";

    /**
     * setup() takes the activity through create, start and resume before the tab is selected. Each
     * call builds a new MainActivity, so the rebuild test can check what survives into a second
     * instance.
     */
    private static MainActivity openSitesTab() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_sites);
        return activity;
    }

    /** The views with this id that a user sees under the root, in order. */
    private static List<TextView> shownViews(final View root, final int id, final List<TextView> found) {
        // Visits depth first, parent before children, so the list follows layout order. isShown()
        // needs the view and every ancestor to be visible and attached. A shown view with this id
        // that is not a TextView throws ClassCastException. Results are added to the caller's
        // list, so each call needs a new one.
        if (root.isShown() && root.getId() == id) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                shownViews(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /**
     * Two views "A" and "B" give "A|B|", and no views give "", which is why the tests wait on
     * isEmpty() to know that rows are on screen.
     */
    private static String shown(final View root, final int id) {
        final StringBuilder texts = new StringBuilder();
        for (final TextView view : shownViews(root, id, new ArrayList<>())) {
            texts.append(view.getText()).append('|');
        }
        return texts.toString();
    }

    /**
     * The search starts at the window's top view, so it covers the whole activity, including the
     * bottom navigation, but not dialogs, which have their own windows.
     */
    private static View root(final Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void sitesTabListsCategoriesAndTheirSites() {
        final MainActivity activity = openSitesTab();
        // The list is filled after the tab opens, so the test waits for at least one visible name
        // before checking.
        waitUntil(() -> !shown(root(activity), R.id.site_name).isEmpty());

        assertEquals("Social|Video|18+ Sites|", shown(root(activity), R.id.header_title));
        assertEquals(ALL_SITES, shown(root(activity), R.id.site_name));
    }

    @Test
    public void hidingAdultSitesLastsAfterTheScreenIsRebuilt() {
        final MainActivity activity = openSitesTab();
        // The test waits for the full list so that every row and header button exists before it
        // clicks.
        waitUntil(() -> shown(root(activity), R.id.site_name).equals(ALL_SITES));
        // The first visible hide button belongs to the 18+ header, because the expected result
        // drops only Adults and Late.
        shownViews(root(activity), R.id.btn_hide, new ArrayList<>()).get(0).performClick();
        assertEquals("Chatter|Photos|Clips|Streams|", shown(root(activity), R.id.site_name));

        final MainActivity rebuilt = openSitesTab();
        // The test waits on the header and not on the names, because the names without the adult
        // sites would match before the 18+ category has finished loading.
        waitUntil(() -> shown(root(rebuilt), R.id.header_title).contains("18+"));
        assertEquals("Chatter|Photos|Clips|Streams|", shown(root(rebuilt), R.id.site_name));
        // The 18+ header is still shown in the new activity, but it offers Unhide, so the choice
        // to hide was kept outside the first activity.
        assertEquals("Unhide|", shown(root(rebuilt), R.id.btn_unhide));
    }

    @Test
    public void failedRequestShowsTheEmptyState() {
        // Nothing listens on port 1 of the loopback address, so the sites request fails and the
        // empty state should appear.
        System.setProperty("app.sites.url", "http://127.0.0.1:1/");
        final MainActivity activity = openSitesTab();
        waitUntil(() -> activity.findViewById(R.id.empty_message).isShown());
        // "" means that no site name is visible at all.
        assertEquals("", shown(root(activity), R.id.site_name));
    }

    @Test
    public void tappingSiteOpensTheBrowserOnItsUrl() {
        final MainActivity activity = openSitesTab();
        waitUntil(() -> shown(root(activity), R.id.site_name).equals(ALL_SITES));
        ((View) shownViews(root(activity), R.id.site_name, new ArrayList<>()).get(2).getParent()).performClick();

        // Robolectric only records started activities. The browser is then built by hand from the
        // recorded intent.
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        final BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // Both the address bar and the WebView must receive the site's address.
        assertEquals("https://clips.example/", ((TextView) browser.findViewById(R.id.main_omnibox_input)).getText().toString());
        assertEquals("https://clips.example/", shadowOf(webView(browser)).getLastLoadedUrl());
    }

    private static WebView webView(final BrowserActivity browser) {
        // Expects the WebView to be the first child of main_content. Any other first child throws
        // ClassCastException.
        return (WebView) ((ViewGroup) browser.findViewById(R.id.main_content)).getChildAt(0);
    }

    @Test
    public void allSitesScreenListsTopAndAdultSites() {
        final SitesActivity activity = Robolectric.buildActivity(SitesActivity.class).setup().get();
        waitUntil(() -> !shown(root(activity), R.id.site_name).isEmpty());
        // Each of SitesActivity's two lists is searched on its own, so this checks which list each
        // site lands in, not only the overall order.
        assertEquals("Chatter|Photos|Clips|Streams|",
                shown(activity.findViewById(R.id.recycler_view_top_sites), R.id.site_name));
        assertEquals("Adults|Late|", shown(activity.findViewById(R.id.recycler_view_adult_sites), R.id.site_name));
    }

    @Test
    public void browserDownloadAsksThenEnqueuesTheFile() {
        final BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // The file is served by the server at standIn.baseUrl(), so any request the dialog makes
        // for the file can be answered.
        final String url = standIn.baseUrl() + "files/app-release.apk";
        shadowOf(webView(browser)).getDownloadListener()
                .onDownloadStart(url, "", null, "application/vnd.android.package-archive", 7168);

        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The size line appears after the dialog opens, so the test waits for it before reading
        // both lines.
        waitUntil(() -> dialog.findViewById(R.id.file_size).isShown());
        assertEquals("File name: app-release.apk", ((TextView) dialog.findViewById(R.id.file_name)).getText());
        assertEquals("File size: 0.0 MB", ((TextView) dialog.findViewById(R.id.file_size)).getText());

        dialog.findViewById(R.id.download).performClick();
        final DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow records each enqueued request, so exactly one means that the click enqueued
        // once.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        // The dialog must close itself after it enqueues the download.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void apkDownloadWaitsForItsOwnCompletion() {
        final BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        final DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // Both files use the same generic MIME type and zero length, so only the URL separates
        // them. Request 0 is the APK and request 1 is the clip.
        for (final String file : new String[]{"app-release.apk", "clip.mp4"}) {
            shadowOf(webView(browser)).getDownloadListener()
                    .onDownloadStart(standIn.baseUrl() + "files/" + file, "", null, "application/octet-stream", 0);
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.download).performClick();
        }
        // Marking a request finished does not broadcast anything by itself. sendDownloadComplete
        // below delivers the event.
        final long apk = downloadFinishes(manager, 0);
        final long other = downloadFinishes(manager, 1);

        // Another download finishing leaves the APK's receiver waiting; its own completion ends it.
        assertEquals(1, sendDownloadComplete(other));
        assertEquals(0, sendDownloadComplete(apk));
    }

    /**
     * Returns the id that the shadow assigned to the request, which the completion broadcast must
     * carry for a receiver to recognise its own download.
     */
    private static long downloadFinishes(final DownloadManager manager, final int index) {
        final DownloadManager.Request request = shadowOf(manager).getRequest(index);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return shadowOf(request).getId();
    }

    /** Sends the completion broadcast; returns how many receivers still wait for one. */
    private static int sendDownloadComplete(final long id) {
        // setPackage limits delivery to this app's receivers.
        final Intent intent = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Running the main looper delivers the broadcast, and lets a receiver unregister, before
        // the receivers are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent).size();
    }
}
