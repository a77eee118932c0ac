// Stand-in for the extractor library's YoutubeStreamInfoItemExtractor: reads a "videoRenderer"
// (or "gridVideoRenderer") entry of the video service's JSON.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getTextAtKey;

import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.util.Constants;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class YoutubeStreamInfoItemExtractor implements StreamInfoItemExtractor {
    private final JsonObject videoInfo;

    /**
     * The time-ago parser is not read: the textual upload date is kept as given.
     */
    public YoutubeStreamInfoItemExtractor(final JsonObject videoInfo,
                                          final TimeAgoParser timeAgoParser) {
        this.videoInfo = videoInfo;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = getTextAtKey(videoInfo, "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get video name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String videoId = videoInfo.getString("videoId");
        if (Utils.isNullOrEmpty(videoId)) {
            throw new ParsingException("Could not get video id");
        }
        return Constants.getServiceUrl() + "watch?v=" + videoId;
    }

    @Override
    public String getThumbnailUrl() {
        return YoutubeParsingHelper.fixThumbnailUrl(
                JsonUtils.getString(videoInfo, "thumbnail.thumbnails.0.url"));
    }

    /**
     * Only ownerText is read, giving null when it is absent; the library's extractor also tries
     * the byline texts and throws when none of them holds a name.
     */
    @Override
    public String getUploaderName() {
        return getTextAtKey(videoInfo, "ownerText");
    }

    @Override
    public String getUploaderUrl() {
        final String channelId = JsonUtils.getString(videoInfo,
                "ownerText.runs.0.navigationEndpoint.browseEndpoint.browseId");
        return Utils.isNullOrEmpty(channelId) ? null
                : Constants.getServiceUrl() + "channel/" + channelId;
    }

    /**
     * -1 when the entry has no length.
     */
    @Override
    public long getDuration() throws ParsingException {
        final String length = getTextAtKey(videoInfo, "lengthText");
        return Utils.isNullOrEmpty(length) ? -1 : YoutubeParsingHelper.parseDuration(length);
    }

    @Override
    public long getViewCount() {
        return YoutubeParsingHelper.parseCount(getTextAtKey(videoInfo, "viewCountText"));
    }

    @Override
    public String getTextualUploadDate() {
        return getTextAtKey(videoInfo, "publishedTimeText");
    }
}
