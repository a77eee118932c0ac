// Stand-in for the extractor library's service: the video service, which makes the extractors of
// services/youtube for a link.
package org.schabi.newpipe.extractor;

import free.tube.premium.videoder.util.Constants;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeBrowseExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;

/**
 * Concrete here; the library's StreamingService is abstract, with one subclass per service.
 */
public class StreamingService {
    /**
     * The library's LinkType also has NONE.
     */
    public enum LinkType { STREAM, CHANNEL, PLAYLIST }

    private static final String TRENDING_KIOSK_ID = "Trending";
    private static final String STREAM_MARK = "watch?v=";
    private static final String CHANNEL_MARK = "channel/";
    private static final String PLAYLIST_MARK = "playlist?list=";

    private final int serviceId;

    StreamingService(final int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public KioskList getKioskList() {
        return new KioskList(TRENDING_KIOSK_ID, new ListLinkHandlerFactory() {
            @Override
            public String getUrl(final String id) {
                return Constants.getServiceUrl() + "feed/trending";
            }
        });
    }

    public YoutubeBrowseExtractor getKioskExtractor(final String url) {
        return new YoutubeBrowseExtractor(this, new ListLinkHandler(url, TRENDING_KIOSK_ID),
                "FEtrending");
    }

    public YoutubeSearchExtractor getSearchExtractor(final String query,
                                                     final List<String> contentFilter) {
        return new YoutubeSearchExtractor(this, new ListLinkHandler(
                Constants.getServiceUrl() + "results?search_query="
                        + URLEncoder.encode(query, StandardCharsets.UTF_8), query,
                contentFilter));
    }

    public YoutubeStreamExtractor getStreamExtractor(final String url) throws ParsingException {
        // Only watch?v= links give an id here; the library's YouTube handler also reads other
        // forms, such as youtu.be links.
        return new YoutubeStreamExtractor(this, new LinkHandler(url, requireId(url, STREAM_MARK)));
    }

    /**
     * Only channel/ links give an id here; the library also takes user, custom and handle links.
     */
    public YoutubeChannelExtractor getChannelExtractor(final String url) throws ParsingException {
        return new YoutubeChannelExtractor(this,
                new ListLinkHandler(url, requireId(url, CHANNEL_MARK)));
    }

    public YoutubePlaylistExtractor getPlaylistExtractor(final String url)
            throws ParsingException {
        return new YoutubePlaylistExtractor(this,
                new ListLinkHandler(url, requireId(url, PLAYLIST_MARK)));
    }

    private static String requireId(final String url, final String mark) throws ParsingException {
        final String id = idAfter(url, mark);
        if (id == null) {
            throw new ParsingException("Could not get an id from " + url);
        }
        return id;
    }

    /**
     * The text that follows the mark up to the next '/', '?', '&' or '#', or null when the url
     * lacks the mark or nothing follows it.
     */
    private static String idAfter(final String url, final String mark) {
        final int start = url == null ? -1 : url.indexOf(mark);
        if (start < 0) {
            return null;
        }
        int end = start + mark.length();
        while (end < url.length() && "/?&#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return end > start + mark.length() ? url.substring(start + mark.length(), end) : null;
    }
}
