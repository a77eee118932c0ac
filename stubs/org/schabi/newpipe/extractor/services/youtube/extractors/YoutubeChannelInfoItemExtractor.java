// Stand-in for the extractor library's YoutubeChannelInfoItemExtractor: reads a "channelRenderer"
// entry of the video service's search results.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getTextAtKey;

import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.util.Constants;

import org.schabi.newpipe.extractor.channel.ChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;
import org.schabi.newpipe.extractor.utils.Utils;

public class YoutubeChannelInfoItemExtractor implements ChannelInfoItemExtractor {
    private final JsonObject channelInfo;

    public YoutubeChannelInfoItemExtractor(final JsonObject channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = getTextAtKey(channelInfo, "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get channel name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String channelId = channelInfo.getString("channelId");
        if (Utils.isNullOrEmpty(channelId)) {
            throw new ParsingException("Could not get channel id");
        }
        // Builds the link on the app's Constants.getServiceUrl() base, where the library's
        // extractor goes through its YouTube channel link handler.
        return Constants.getServiceUrl() + "channel/" + channelId;
    }

    @Override
    public String getThumbnailUrl() {
        return YoutubeParsingHelper.fixThumbnailUrl(
                JsonUtils.getString(channelInfo, "thumbnail.thumbnails.0.url"));
    }

    @Override
    public long getSubscriberCount() {
        return YoutubeParsingHelper.parseCount(getTextAtKey(channelInfo, "subscriberCountText"));
    }
}
