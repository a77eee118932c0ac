/*
 * Implements the extractor's Downloader by turning each Request into an OkHttp call and each reply
 * back into a Response. Cookies live in an insertion-ordered map guarded by the instance lock.
 * setCookie, removeCookie and updateYoutubeRestrictedModeCookies change the map, and execute reads
 * it through getCookies on every request, so a change applies from the next call. The client is
 * built once, with a 30-second read timeout set on top of whatever the given builder already
 * holds.
 */
package free.tube.premium.videoder.download;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import free.tube.premium.videoder.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

/**
 * Sends the extractor's requests with OkHttp, with the cookies set here and, when signed in, the
 * session cookie.
 */
public final class DownloaderImpl extends Downloader {
    private static final String YOUTUBE_RESTRICTED_MODE_COOKIE_KEY = "youtube_restricted_mode_key";
    private static final String YOUTUBE_RESTRICTED_MODE_COOKIE = "PREF=f2=8000000";
    private static final String RESTRICTED_MODE_PREF_KEY = "youtube_restricted_mode_enabled_key";

    /**
     * A LinkedHashMap keeps insertion order, so the Cookie header lists cookies in the order their
     * keys were first set; putting an existing key again keeps its place.
     */
    private final Map<String, String> cookies = new LinkedHashMap<>();
    private final OkHttpClient client;

    private DownloaderImpl(final OkHttpClient.Builder builder) {
        client = builder.readTimeout(30, TimeUnit.SECONDS).build();
    }

    /**
     * A null builder means a plain OkHttp client.
     */
    public static DownloaderImpl init(@Nullable final OkHttpClient.Builder builder) {
        return new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
    }

    public synchronized void setCookie(final String key, final String cookie) {
        cookies.put(key, cookie);
    }

    public synchronized void removeCookie(final String key) {
        cookies.remove(key);
    }

    /**
     * Sets the restricted mode cookie when the preference is on, and removes it when it is off.
     */
    public void updateYoutubeRestrictedModeCookies(final Context context) {
        // The preference is read on each call with a default of false, so this must be called
        // again after the setting changes before later requests follow it.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(RESTRICTED_MODE_PREF_KEY, false)) {
            setCookie(YOUTUBE_RESTRICTED_MODE_COOKIE_KEY, YOUTUBE_RESTRICTED_MODE_COOKIE);
        } else {
            removeCookie(YOUTUBE_RESTRICTED_MODE_COOKIE_KEY);
        }
    }

    /**
     * The non-empty cookies set here, then the session cookie when signed in, joined by "; ".
     */
    private synchronized String getCookies() {
        // Null and empty values are skipped so that no empty segment appears between separators.
        // With nothing left, the result is the empty string; one stored cookie a=1 and no session
        // gives just a=1.
        final List<String> all = new ArrayList<>();
        for (final String cookie : cookies.values()) {
            if (cookie != null && !cookie.isEmpty()) {
                all.add(cookie);
            }
        }
        if (AppUtils.isLoggedIn()) {
            all.add(AppUtils.getCookie());
        }
        return String.join("; ", all);
    }

    @Override
    public Response execute(final Request request) throws IOException {
        // A null payload gives a null request body; a non-null one is sent with no content type.
        final byte[] data = request.dataToSend();
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .method(request.httpMethod(), data != null ? RequestBody.create(null, data) : null)
                .url(request.url());
        // Every value of a multi-valued header becomes its own header line.
        for (final Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (final String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        final String cookieHeader = getCookies();
        // An empty cookie string adds no Cookie header at all.
        if (!cookieHeader.isEmpty()) {
            builder.addHeader("Cookie", cookieHeader);
        }

        // try-with-resources closes the response after body.string() has read the whole body into
        // memory. The reported URL is that of the final request, which differs from request.url()
        // after redirects.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            final ResponseBody body = response.body();
            return new Response(response.code(), response.headers().toMultimap(),
                    body != null ? body.string() : null, response.request().url().toString());
        }
    }
}
