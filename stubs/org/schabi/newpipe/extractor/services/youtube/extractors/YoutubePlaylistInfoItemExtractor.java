// Stand-in for the extractor library's YoutubePlaylistInfoItemExtractor: reads a
// "playlistRenderer" entry of the video service's search results.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getTextAtKey;

import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.util.Constants;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class YoutubePlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {
    private final JsonObject playlistInfo;

    public YoutubePlaylistInfoItemExtractor(final JsonObject playlistInfo) {
        this.playlistInfo = playlistInfo;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = getTextAtKey(playlistInfo, "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get playlist name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String playlistId = playlistInfo.getString("playlistId");
        if (Utils.isNullOrEmpty(playlistId)) {
            throw new ParsingException("Could not get playlist id");
        }
        // Joins the app's Constants.getServiceUrl() base with the id, where the library's
        // extractor goes through its YouTube playlist link handler.
        return Constants.getServiceUrl() + "playlist?list=" + playlistId;
    }

    @Override
    public String getThumbnailUrl() {
        return YoutubeParsingHelper.fixThumbnailUrl(
                JsonUtils.getString(playlistInfo, "thumbnails.0.thumbnails.0.url"));
    }

    @Override
    public String getUploaderName() {
        return getTextAtKey(playlistInfo, "shortBylineText");
    }

    @Override
    public long getStreamCount() {
        return YoutubeParsingHelper.parseCount(playlistInfo.getString("videoCount"));
    }
}
