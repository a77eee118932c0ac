package free.tube.premium.videoder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.util.AppUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServiceStandIn;

/**
 * Runs each test against a fresh service stand-in on 127.0.0.1 (stubs/standin/sample-data.json),
 * with the app's settings pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected ServiceStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = ServiceStandIn.start(Paths.get("stubs/standin/sample-data.json"), 0);
        for (final String setting : new String[]{"service", "sites"}) {
            System.setProperty("app." + setting + ".url", standIn.baseUrl());
        }
        System.setProperty("app.update.url", standIn.baseUrl() + "data/release.php");
        System.setProperty("app.signin.url", standIn.baseUrl() + "ServiceLogin");
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void waitUntil(final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as the stand-in's account: the cookie its sign-in page sets is what the app keeps. */
    protected void signIn() throws Exception {
        final HttpURLConnection connection =
                (HttpURLConnection) new URL(standIn.baseUrl() + "ServiceLogin").openConnection();
        final String cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
        try (InputStream ignored = connection.getInputStream()) {
            AppUtils.saveCookie(cookie);
        }
    }

    /** The rows of the list, each made and bound by its adapter as the list would show it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static List<View> rows(final RecyclerView list) {
        final RecyclerView.Adapter adapter = list.getAdapter();
        final List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }
}
