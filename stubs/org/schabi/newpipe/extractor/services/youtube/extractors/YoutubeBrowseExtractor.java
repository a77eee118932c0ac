// Stand-in for the extractor library's browse-page extractors (a kiosk such as trending): reads a
// "browse" answer's grid of streams, then its continuations.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getJsonPostResponse;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getVisitorData;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class YoutubeBrowseExtractor extends ListExtractor<StreamInfoItem> {
    private final String browseId;
    protected JsonObject browseResponse;

    public YoutubeBrowseExtractor(final StreamingService service,
                                  final ListLinkHandler linkHandler, final String browseId) {
        super(service, linkHandler);
        this.browseId = browseId;
    }

    @Override
    public void onFetchPage(@Nonnull final Downloader downloader)
            throws IOException, ExtractionException {
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry(), null)
                .value("browseId", browseId)
                .done()).getBytes(StandardCharsets.UTF_8);
        browseResponse = getJsonPostResponse("browse", body, getExtractorLocalization());
    }

    @Override
    public String getName() throws ParsingException {
        return requireText(YoutubeParsingHelper.getTextAtKey(
                JsonUtils.getObject(browseResponse, "header.feedTabbedHeaderRenderer"), "title"));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws ParsingException {
        for (final Object tab : JsonUtils.getArray(browseResponse,
                "contents.twoColumnBrowseResultsRenderer.tabs")) {
            final JsonObject tabRenderer = JsonUtils.getObject(tab, "tabRenderer");
            if (tabRenderer.getBoolean("selected") && tabRenderer.has("content")) {
                return collectPage(JsonUtils.getArray(tabRenderer,
                        "content.richGridRenderer.contents"), getVisitorData(browseResponse));
            }
        }
        throw new ParsingException("Could not find the selected tab");
    }

    /**
     * Continuations are followed here; the library's trending extractor gives no next page and
     * answers getPage with an empty page.
     */
    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws IOException, ExtractionException {
        final JsonObject response = getJsonPostResponse("browse", page.getBody(),
                getExtractorLocalization());
        return collectPage(JsonUtils.getArray(response,
                "onResponseReceivedActions.0.appendContinuationItemsAction.continuationItems"),
                getVisitorData(response));
    }

    protected static String requireText(final String text) throws ParsingException {
        if (Utils.isNullOrEmpty(text)) {
            throw new ParsingException("Could not get name");
        }
        return text;
    }

    private InfoItemsPage<StreamInfoItem> collectPage(final JsonArray items,
                                                      final String visitorData) {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(getServiceId());
        JsonObject continuation = null;
        for (final Object entry : items) {
            final JsonObject item = (JsonObject) entry;
            if (item.has("richItemRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(JsonUtils.getObject(item,
                        "richItemRenderer.content.videoRenderer"), getTimeAgoParser()));
            } else if (item.has("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(
                        item.getObject("gridVideoRenderer"), getTimeAgoParser()));
            } else if (item.has("continuationItemRenderer")) {
                continuation = item.getObject("continuationItemRenderer");
            }
        }
        return new InfoItemsPage<>(collector, YoutubeParsingHelper.getNextPage("browse",
                continuation, visitorData, getExtractorLocalization(),
                getExtractorContentCountry()));
    }
}
