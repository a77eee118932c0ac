/*
 * Launches the app under Robolectric against a local ServiceStandIn and prints what ends up on
 * screen. Class setup starts ServiceStandIn from the data file and points the app's url system
 * properties at its base url. The single test builds MainActivity with an intent shaped by
 * start.link and delivers start.search as a later intent. It then lets the main looper run for
 * about three seconds and walks the view tree, printing visible text. The server is stopped once
 * the class is done.
 */
package free.tube.premium.videoder;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.tube.premium.videoder.activities.MainActivity;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.schabi.newpipe.extractor.StreamingService;

import standin.ServiceStandIn;

/**
 * The start: runs the service stand-in, then the app in its host (Robolectric), and prints the
 * texts on the screen once it has settled. Optional settings: -Dstart.data (the stand-in's data
 * file), -Dstart.link (a stream, channel or playlist link to open), -Dstart.search (a search).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static ServiceStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = ServiceStandIn.start(
                Paths.get(System.getProperty("start.data", "stubs/standin/sample-data.json")), 0);
        // The service and sites urls both point at the base url, and update and sign-in get fixed
        // paths under it.
        for (final String setting : new String[]{"service", "sites"}) {
            System.setProperty("app." + setting + ".url", standIn.baseUrl());
        }
        System.setProperty("app.update.url", standIn.baseUrl() + "data/release.php");
        System.setProperty("app.signin.url", standIn.baseUrl() + "ServiceLogin");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void start() throws InterruptedException {
        final ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, startIntent()).setup();
        final String search = System.getProperty("start.search");
        if (search != null) {
            // A search reaches the running activity as a new intent, as it does from the launcher.
            controller.newIntent(new Intent(Intent.ACTION_VIEW)
                    .putExtra("key_open_search", true).putExtra("key_search_string", search));
        }
        // Thirty rounds of idling the looper with 100 ms sleeps give background loads about three
        // seconds to post their results; nothing checks that they have finished.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        printTexts(controller.get().getWindow().getDecorView());
    }

    private static Intent startIntent() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        final String link = System.getProperty("start.link");
        if (link != null) {
            // The link type is read from the url text: watch?v= means a stream, playlist?list= a
            // playlist, and anything else a channel.
            final StreamingService.LinkType type = link.contains("watch?v=")
                    ? StreamingService.LinkType.STREAM
                    : link.contains("playlist?list=")
                    ? StreamingService.LinkType.PLAYLIST : StreamingService.LinkType.CHANNEL;
            intent.putExtra("key_link_type", type);
            intent.putExtra("key_url", link);
        }
        return intent;
    }

    private static void printTexts(final View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden parts of
        // the screen print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and groups are walked depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
