// Stand-in for the extractor library's YoutubeSearchExtractor: a "search" answer's streams,
// channels and playlists, then its continuations. The content filter ("videos", "channels",
// "playlists"; none or "all" for everything) goes as the call's "params".
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getJsonPostResponse;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getVisitorData;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.MultiInfoItemsCollector;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class YoutubeSearchExtractor extends ListExtractor<InfoItem> {
    private JsonObject searchResponse;

    public YoutubeSearchExtractor(final StreamingService service,
                                  final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(@Nonnull final Downloader downloader)
            throws IOException, ExtractionException {
        final List<String> filters = getLinkHandler().getContentFilters();
        // The filter's own name becomes params, and only the first filter counts; the library's
        // extractor sends an encoded search parameter for each filter instead.
        final String params = filters.isEmpty() || "all".equals(filters.get(0))
                ? "" : filters.get(0);
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry(), null)
                .value("query", getId())
                .value("params", params)
                .done()).getBytes(StandardCharsets.UTF_8);
        searchResponse = getJsonPostResponse("search", body, getExtractorLocalization());
    }

    /**
     * The search string.
     */
    @Override
    public String getName() {
        return getId();
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() {
        return collectPage(JsonUtils.getArray(searchResponse, "contents"
                        + ".twoColumnSearchResultsRenderer.primaryContents.sectionListRenderer"
                        + ".contents"), getVisitorData(searchResponse));
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(final Page page)
            throws IOException, ExtractionException {
        final JsonObject response = getJsonPostResponse("search", page.getBody(),
                getExtractorLocalization());
        return collectPage(JsonUtils.getArray(response,
                "onResponseReceivedCommands.0.appendContinuationItemsAction.continuationItems"),
                getVisitorData(response));
    }

    private InfoItemsPage<InfoItem> collectPage(final JsonArray sections,
                                                final String visitorData) {
        final MultiInfoItemsCollector collector = new MultiInfoItemsCollector(getServiceId());
        JsonObject continuation = null;
        for (final Object section : sections) {
            if (((JsonObject) section).has("continuationItemRenderer")) {
                continuation = JsonUtils.getObject(section, "continuationItemRenderer");
            }
            for (final Object entry : JsonUtils.getArray(section, "itemSectionRenderer.contents")) {
                final JsonObject item = (JsonObject) entry;
                if (item.has("videoRenderer")) {
                    collector.commit(new YoutubeStreamInfoItemExtractor(
                            item.getObject("videoRenderer"), getTimeAgoParser()));
                } else if (item.has("channelRenderer")) {
                    collector.commit(new YoutubeChannelInfoItemExtractor(
                            item.getObject("channelRenderer")));
                } else if (item.has("playlistRenderer")) {
                    collector.commit(new YoutubePlaylistInfoItemExtractor(
                            item.getObject("playlistRenderer")));
                }
            }
        }
        return new InfoItemsPage<>(collector, YoutubeParsingHelper.getNextPage("search",
                continuation, visitorData, getExtractorLocalization(),
                getExtractorContentCountry()));
    }
}
