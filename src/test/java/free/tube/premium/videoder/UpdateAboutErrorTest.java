/*
 * Robolectric tests for the update dialog shown when MainActivity starts, the About and About Us
 * screens with the pages they open, CenteredToolbar's title, and ErrorActivity. The update check
 * reads release data from standIn. The installed version is 1.1.2, as the About screens show. The
 * data's 1.1.3 brings up a dialog, and a copy rewritten to 1.1.2 brings up none. Launches are
 * checked by taking recorded intents through nextStarted and, where a screen is opened, building
 * that activity by hand from its intent.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import free.tube.premium.videoder.activities.AboutActivity;
import free.tube.premium.videoder.activities.AboutUsActivity;
import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.activities.TosActivity;
import free.tube.premium.videoder.activities.WebViewActivity;
import free.tube.premium.videoder.report.ErrorActivity;
import free.tube.premium.videoder.util.view.CenteredToolbar;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.ServiceStandIn;

public class UpdateAboutErrorTest extends AppTestCase {

    private static Intent nextStarted(final Activity activity) {
        // Removes and returns the oldest recorded start, so repeated calls walk the starts in
        // order. It returns null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newerReleaseShowsUpdateDialogWhoseButtonsCloseAndDownload() throws Exception {
        final ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog appears only after the release data has been answered, so the test waits for
        // it rather than checking right after setup.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        final Dialog first = ShadowDialog.getLatestDialog();
        // "V1.1.3" is built from the app_version "1.1.3" in the sample data that the next test
        // rewrites.
        assertEquals("V1.1.3", ((TextView) first.findViewById(R.id.version)).getText().toString());
        assertEquals("Faster search and smaller downloads.",
                ((TextView) first.findViewById(R.id.message_updates)).getText().toString());
        first.findViewById(R.id.button_close).performClick();
        assertFalse(first.isShowing());

        // Pausing and resuming runs the check again. The test waits for a dialog other than the
        // closed one, so it does not act on the old dialog.
        controller.pause().resume();
        waitUntil(() -> ShadowDialog.getLatestDialog() != first);
        final MainActivity activity = controller.get();
        // Empties the queue of recorded starts, so that the next intent taken is the install
        // intent.
        while (nextStarted(activity) != null) {
            // Drops what the start opened, such as the permission request.
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.button_update).performClick();
        // The APK has to be downloaded before the install intent is sent, so the test waits for a
        // recorded start.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        final Intent install = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is looked up in the app's external Downloads folder, under the last path segment
        // of the intent's data. Its content shows that it came from the server.
        final File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                install.getData().getLastPathSegment());
        assertTrue(Files.readString(apk.toPath()).startsWith("release 1.1.3\n"));
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() throws Exception {
        // A temporary copy of the sample data with app_version lowered to 1.1.2, the same as the
        // installed version.
        final Path data = Files.createTempFile("same-version", ".json");
        Files.writeString(data, Files.readString(Paths.get("stubs/standin/sample-data.json"))
                .replace("\"app_version\": \"1.1.3\"", "\"app_version\": \"1.1.2\""));
        standIn.stop();
        // standIn is restarted with the edited file on the same port, so the base address the app
        // uses still reaches it.
        standIn = ServiceStandIn.start(data, URI.create(standIn.baseUrl()).getPort());
        // The feed is fetched and answered within the start.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever the fetch posted to the main thread, so a dialog would already exist
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsVersionAndOpensStoreMailAndAssetPages() {
        final AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.1.2",
                ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
        // Checking for updates and rating both open the same store page.
        for (final int row : new int[]{R.id.menu_check_update, R.id.menu_rate_us}) {
            activity.findViewById(row).performClick();
            assertEquals("market://details?id=com.exampleapp.tube", nextStarted(activity).getDataString());
        }
        activity.findViewById(R.id.menu_feedback).performClick();
        final Intent mail = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        for (final String page : new String[]{"tos", "privacy"}) {
            // Each loop pass clicks the menu row that matches the page name.
            activity.findViewById(page.equals("tos") ? R.id.menu_tos : R.id.menu_privacy).performClick();
            final Intent tos = nextStarted(activity);
            assertEquals(TosActivity.class.getName(), tos.getComponent().getClassName());
            final WebView webView = Robolectric.buildActivity(TosActivity.class, tos).setup().get()
                    .findViewById(R.id.webview);
            final String url = shadowOf(webView).getLastLoadedUrl();
            assertEquals("https://appassets.androidplatform.net/assets/" + page + ".html", url);
            // Every method of this proxy returns the page's Uri. That gives the right answer for
            // getUrl(), but any method with another return type, such as isForMainFrame(), would
            // throw ClassCastException.
            final WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                    (proxy, method, args) -> Uri.parse(url));
            // A non-null response means that the page's client answers this address itself instead
            // of sending it to the network.
            assertNotNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request));
        }
    }

    @Test
    public void aboutUsShowsVersionWebsiteCopyrightAndOpensPrivacyPage() {
        final AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Version 1.1.2",
                ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
        assertEquals("Website: https://exampleapp.example/",
                ((TextView) activity.findViewById(R.id.website)).getText().toString());
        // The year is read when the test runs, so the app has to compute it too rather than show a
        // fixed year.
        assertTrue(((TextView) activity.findViewById(R.id.copyright)).getText().toString()
                .contains("Copyright@" + Calendar.getInstance().get(Calendar.YEAR)));

        final TextView privacy = activity.findViewById(R.id.privacy_policy);
        final Spanned text = (Spanned) privacy.getText();
        // Clicks the first link span in the privacy text, the way a tap on the link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(privacy);
        final Intent intent = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        final WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.webview);
        assertEquals("https://exampleapp.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void centeredToolbarShowsTheTitleItsLayoutGives() {
        final WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // Built directly from an attribute set that carries only the title, to test how the
        // layout's title reaches the view.
        final CenteredToolbar toolbar = new CenteredToolbar(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Privacy policy").build());
        final StringBuilder shown = new StringBuilder();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Only visible TextView children count, so exactly one visible view must show the
            // title.
            if (toolbar.getChildAt(i) instanceof TextView && toolbar.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.append(((TextView) toolbar.getChildAt(i)).getText()).append('|');
            }
        }
        assertEquals("Privacy policy|", shown.toString());
    }

    @Test
    public void errorScreenShowsTheErrorItWasGiven() {
        // The text has the form of a stack trace with a tab. The screen must show it exactly as
        // given.
        final Intent intent = new Intent().putExtra(ErrorActivity.ERROR_TEXT,
                "java.lang.IllegalStateException: no items\n\tat Feed.load(Feed.java:12)");
        final ErrorActivity activity =
                Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra(ErrorActivity.ERROR_TEXT),
                ((TextView) activity.findViewById(R.id.error_view)).getText().toString());
    }
}
