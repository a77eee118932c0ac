// Stand-in for the extractor library's YoutubeStreamExtractor: reads a stream's "player" answer,
// its details and its formats.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.VideoStream;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class YoutubeStreamExtractor extends Extractor {
    private JsonObject playerResponse;

    public YoutubeStreamExtractor(final StreamingService service, final LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /**
     * An answer whose playability status is not "OK" is an ExtractionException with its reason.
     */
    @Override
    public void onFetchPage(@Nonnull final Downloader downloader)
            throws IOException, ExtractionException {
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry(), null)
                .value("videoId", getId())
                .done()).getBytes(StandardCharsets.UTF_8);
        playerResponse = YoutubeParsingHelper.getJsonPostResponse("player", body,
                getExtractorLocalization());
        // Every unplayable status gives a plain ExtractionException here; the library's extractor
        // throws narrower exceptions, such as for age-restricted, private or region-blocked
        // streams.
        if (!"OK".equals(JsonUtils.getString(playerResponse, "playabilityStatus.status"))) {
            final String reason = JsonUtils.getString(playerResponse, "playabilityStatus.reason");
            throw new ExtractionException(reason != null ? reason : "Stream is not playable");
        }
    }

    private JsonObject getVideoDetails() {
        return JsonUtils.getObject(playerResponse, "videoDetails");
    }

    @Override
    public String getName() throws ParsingException {
        final String title = getVideoDetails().getString("title");
        if (Utils.isNullOrEmpty(title)) {
            throw new ParsingException("Could not get stream name");
        }
        return title;
    }

    public String getThumbnailUrl() {
        return YoutubeParsingHelper.fixThumbnailUrl(
                JsonUtils.getString(getVideoDetails(), "thumbnail.thumbnails.0.url"));
    }

    public String getUploaderName() {
        return getVideoDetails().getString("author");
    }

    public long getViewCount() {
        return YoutubeParsingHelper.parseCount(getVideoDetails().getString("viewCount"));
    }

    public String getDescription() {
        return getVideoDetails().getString("shortDescription");
    }

    /**
     * In seconds.
     */
    public long getLength() {
        return YoutubeParsingHelper.parseCount(getVideoDetails().getString("lengthSeconds"));
    }

    /**
     * One per format; the format is the mime type's subtype ("video/mp4" gives "mp4").
     */
    public List<VideoStream> getVideoStreams() {
        final List<VideoStream> streams = new ArrayList<>();
        // Only streamingData.formats is read, and each url is used as given; the library's
        // extractor also reads adaptiveFormats and deciphers signatureCipher entries.
        for (final Object entry : JsonUtils.getArray(playerResponse, "streamingData.formats")) {
            final JsonObject format = (JsonObject) entry;
            final String mimeType = format.getString("mimeType", "");
            streams.add(new VideoStream(format.getString("url"),
                    mimeType.substring(mimeType.indexOf('/') + 1),
                    format.getString("qualityLabel")));
        }
        return streams;
    }
}
