/*
 * Loads the home recommendation feed as a paged list of stream items. onFetchPage posts a browse
 * request and keeps the JSON answer, which getName and getInitialPage then read, so it must run
 * first. Items come from the selected tab's grid; a continuation entry, if found, becomes a Page
 * whose POST body holds its token, and getPage follows such pages one at a time. A visitorData
 * value in shared preferences links the requests: it is read when building each body and
 * overwritten by getInitialPage with the value from the response.
 */
package free.tube.premium.videoder.fragments.home;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class HomePageExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Answer of onFetchPage; null until it runs, so getName and getInitialPage fail with a
     * NullPointerException if called earlier.
     */
    private JsonObject browseResponse;

    public HomePageExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(@Nonnull final Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // Reuses the visitorData saved from an earlier response, or the fixed default when none
        // has been saved.
        final String visitorData = SharedPrefsHelper.getStringPrefs(App.getAppContext()
                , SharedPrefsHelper.Key.VISITOR_DATA.name()
                , "CgtOMjFQRjF5TGpKWSi_9OeuBjIKCgJWThIEGgAgIQ%3D%3D");

        // The body is the desktop client context plus the browse id, serialized to UTF-8 bytes for
        // the POST.
        final byte[] json = JsonWriter.string(
                YoutubeParsingHelper.prepareDesktopJsonBuilder(localization, getExtractorContentCountry(), visitorData)
                        .value("browseId", "FEwhat_to_watch")
                        .done()
        ).getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse("browse", json, getExtractorLocalization());
    }

    @Nullable
    @Override
    public String getName() throws ParsingException {

        final JsonObject header = browseResponse.getObject("header");

        String title = null;
        // The header comes in one of two renderer shapes; both keep the text under "title".
        if (header.has("feedTabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            title = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        }

        // Neither renderer present, or an empty title, ends in a ParsingException rather than a
        // null name.
        if (Utils.isNullOrEmpty(title)) {
            throw new ParsingException("Could not get home title");
        }
        return title;
    }

    @Nonnull
    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage()
            throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.VISITOR_DATA.name()
                , browseResponse.getObject("responseContext").getString("visitorData"));
        JsonObject nextPage = null;

        // Takes the first tab that is selected and has content; if no tab matches, a
        // ParsingException with the localized no-results text is thrown.
        final JsonObject content = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .filter(Objects::nonNull)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext()
                        .getString(R.string.no_results)))
                .getObject("content");

        if (content != null) {

            // The grid holds video entries and possibly a trailing continuation entry, which
            // collectStreamsFrom hands back.
            final JsonArray videos = content.getObject("richGridRenderer").getArray("contents");

            nextPage = collectStreamsFrom(collector, videos, timeAgoParser);
        }

        // No continuation entry gives a null page, which tells callers there is nothing more to
        // load.
        final Page page = nextPage != null
                ? getNextPageFrom(nextPage,
                SharedPrefsHelper.getStringPrefs(App.getAppContext()
                        , SharedPrefsHelper.Key.VISITOR_DATA.name()
                        , "CgtOMjFQRjF5TGpKWSi_9OeuBjIKCgJWThIEGgAgIQ%3D%3D")) : null;

        return new InfoItemsPage<>(collector, page);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // The body is the JSON built by getNextPageFrom; the request goes to the "browse" endpoint
        // name, not to the URL stored in the Page.
        final JsonObject ajaxJson = ExtractorUtils.getJsonPostResponse("browse", page.getBody()
                , getExtractorLocalization());

        // Continuation answers keep their items under the first received action's
        // appendContinuationItemsAction, not under a grid.
        final JsonArray continuation = ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");

        final JsonObject nextPage = collectStreamsFrom(collector, continuation, timeAgoParser);

        // getNextPageFrom returns null when this batch had no continuation entry, which ends
        // paging.
        return new InfoItemsPage<>(collector, getNextPageFrom(nextPage, SharedPrefsHelper
                .getStringPrefs(App.getAppContext()
                        , SharedPrefsHelper.Key.VISITOR_DATA.name()
                        , "CgtOMjFQRjF5TGpKWSi_9OeuBjIKCgJWThIEGgAgIQ%3D%3D")));
    }


    @Nullable
    private Page getNextPageFrom(final JsonObject continuations, final String visitorData)
            throws IOException, ExtractionException {
        // A null or empty continuation means the feed is exhausted.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        final JsonObject continuationEndpoint = continuations.getObject("continuationEndpoint");
        // The token sits at continuationEndpoint.continuationCommand.token; it is the only value
        // that changes from page to page.
        final String token = continuationEndpoint.getObject("continuationCommand")
                .getString("token");

        final Localization localization = getExtractorLocalization();
        final byte[] json = JsonWriter.string(
                YoutubeParsingHelper.prepareDesktopJsonBuilder(localization, getExtractorContentCountry(), visitorData)
                        .value("continuation", token)
                        .done()
        ).getBytes(StandardCharsets.UTF_8);

        // The URL is fixed; each next page differs only in the JSON body.
        return new Page(
                "https://www.youtube.com/youtubei/v1/browse?prettyPrint=false",
                json);
    }

    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector,
                                          final JsonArray videos, final TimeAgoParser timeAgoParser) {

        // Clearing first means each returned page holds only the items of this batch.
        collector.reset();

        JsonObject continuation = null;

        // Each element is cast to JsonObject, so a non-object element throws ClassCastException.
        // Entries with none of the three keys are skipped.
        for (final Object video : videos) {
            if (((JsonObject) video).has("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(((JsonObject) video)
                        .getObject("gridVideoRenderer"), timeAgoParser));
            } else if (((JsonObject) video).has("richItemRenderer")) {
                // A rich item wraps the same video renderer one level deeper, under
                // content.videoRenderer.
                collector.commit(new YoutubeStreamInfoItemExtractor(((JsonObject) video)
                        .getObject("richItemRenderer").getObject("content").getObject("videoRenderer")
                        , timeAgoParser));
            } else if (((JsonObject) video).has("continuationItemRenderer")) {
                // If several continuation entries appear, the last one wins.
                continuation = ((JsonObject) video).getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
