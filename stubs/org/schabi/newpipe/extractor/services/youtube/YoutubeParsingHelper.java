// Stand-in for the extractor library's YoutubeParsingHelper: builds the video service's request
// bodies, sends them through the app's Downloader to the service's base url (the app's setting)
// and reads the pieces of its JSON that every extractor reads.
package org.schabi.newpipe.extractor.services.youtube;

import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public final class YoutubeParsingHelper {
    private YoutubeParsingHelper() {
    }

    /**
     * A body holding the "context" that every call sends; the caller adds its own keys and
     * calls done().
     */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(
            final Localization localization, final ContentCountry contentCountry,
            final String visitorData) {
        // The client version is a fixed value here; the library's builder uses the current web
        // client version and also sends request and user objects.
        return JsonObject.builder()
                .object("context")
                .object("client")
                .value("clientName", "WEB")
                .value("clientVersion", "2.0")
                .value("hl", localization.getLocalizationCode())
                .value("gl", contentCountry.getCountryCode())
                .value("visitorData", visitorData)
                .end()
                .end();
    }

    private static String getApiUrl(final String endpoint) {
        // The host comes from the app's Constants here; the library's helper posts to the YouTube
        // host.
        return Constants.getServiceUrl() + "youtubei/v1/" + endpoint + "?prettyPrint=false";
    }

    /**
     * POSTs the JSON body to the endpoint and parses the answer; an answer other than 2xx is an
     * ExtractionException.
     */
    public static JsonObject getJsonPostResponse(final String endpoint, final byte[] body,
                                                 final Localization localization)
            throws IOException, ExtractionException {
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        headers.put("Accept-Language",
                Collections.singletonList(localization.getLocalizationCode()));
        final Response response = NewPipe.getDownloader().post(getApiUrl(endpoint), headers, body);
        if (response.responseCode() / 100 != 2) {
            throw new ExtractionException("The service answered " + endpoint + " with HTTP "
                    + response.responseCode());
        }
        return JsonUtils.toJsonObject(response.responseBody());
    }

    /**
     * The "continuation" call that the continuationItemRenderer asks for, or null (the last
     * part) when there is none.
     */
    public static Page getNextPage(final String endpoint, final JsonObject continuationItem,
                                   final String visitorData, final Localization localization,
                                   final ContentCountry contentCountry) {
        if (Utils.isNullOrEmpty(continuationItem)) {
            return null;
        }
        final String token = JsonUtils.getString(continuationItem,
                "continuationEndpoint.continuationCommand.token");
        final byte[] body = JsonWriter.string(
                prepareDesktopJsonBuilder(localization, contentCountry, visitorData)
                        .value("continuation", token)
                        .done()).getBytes(StandardCharsets.UTF_8);
        return new Page(getApiUrl(endpoint), body);
    }

    public static String getVisitorData(final JsonObject response) {
        return JsonUtils.getString(response, "responseContext.visitorData");
    }

    /**
     * The text at the key: its "simpleText", or its "runs" joined; null when it has neither.
     */
    public static String getTextAtKey(final JsonObject object, final String key) {
        final JsonObject text = JsonUtils.getObject(object, key);
        if (text.has("simpleText")) {
            return text.getString("simpleText");
        }
        if (!text.has("runs")) {
            return null;
        }
        final StringBuilder builder = new StringBuilder();
        for (final Object run : JsonUtils.getArray(text, "runs")) {
            final String part = JsonUtils.getString(run, "text");
            builder.append(part != null ? part : "");
        }
        return builder.toString();
    }

    /**
     * Gives a protocol-relative url ("//host/x") its https scheme.
     */
    public static String fixThumbnailUrl(final String url) {
        // Only "//" urls change here; the library's version also turns http into https and gives
        // scheme-less urls an https scheme.
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }

    /**
     * The number that starts a text such as "1,234 views" or "253"; -1 when there is none.
     */
    public static long parseCount(final String text) {
        final String digits = text == null ? "" : text.replace(",", "").replaceFirst("\\D.*", "");
        return digits.isEmpty() ? -1 : Long.parseLong(digits);
    }

    /**
     * "4:13" or "1:02:03" in seconds.
     */
    public static long parseDuration(final String text) throws ParsingException {
        long seconds = 0;
        try {
            // Any number of parts is accepted here; the library's parser also splits on '.' and
            // rejects more than four parts.
            for (final String part : text.split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (final NumberFormatException e) {
            throw new ParsingException("Could not parse duration " + text, e);
        }
        return seconds;
    }
}
