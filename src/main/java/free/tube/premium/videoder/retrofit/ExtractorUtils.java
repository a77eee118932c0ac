/*
 * A single static call that passes the endpoint, the body bytes and the localization unchanged to
 * YoutubeParsingHelper.getJsonPostResponse and returns its parsed reply. The reply is a nanojson
 * JsonObject, not the Gson type used by the response models.
 */
package free.tube.premium.videoder.retrofit;

import com.grack.nanojson.JsonObject;

import java.io.IOException;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

/**
 * The video service's JSON calls for the app's own extractors.
 */
public final class ExtractorUtils {
    /**
     * The private constructor keeps this holder of static calls from being instantiated.
     */
    private ExtractorUtils() {
    }

    /**
     * POSTs the body to the service's "youtubei/v1/" endpoint through the extractor's downloader
     * and parses the answer; a non-2xx answer is an ExtractionException.
     */
    public static JsonObject getJsonPostResponse(final String endpoint, final byte[] body,
                                                 final Localization localization)
            throws IOException, ExtractionException {
        // IOException and ExtractionException pass straight through to the caller, with nothing
        // caught here.
        return YoutubeParsingHelper.getJsonPostResponse(endpoint, body, localization);
    }
}
