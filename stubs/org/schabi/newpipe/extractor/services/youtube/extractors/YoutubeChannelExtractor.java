// Stand-in for the extractor library's YoutubeChannelExtractor: a channel's "browse" page, its
// header (the same paths that ChannelPagerFragment reads) and its grid of streams.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class YoutubeChannelExtractor extends YoutubeBrowseExtractor {

    public YoutubeChannelExtractor(final StreamingService service,
                                   final ListLinkHandler linkHandler) {
        super(service, linkHandler, linkHandler.getId());
    }

    private JsonObject getPageHeader() {
        return JsonUtils.getObject(browseResponse, "header.pageHeaderRenderer");
    }

    private JsonObject getHeaderViewModel() {
        return JsonUtils.getObject(getPageHeader(), "content.pageHeaderViewModel");
    }

    @Override
    public String getName() throws ParsingException {
        return requireText(getPageHeader().getString("pageTitle"));
    }

    public String getAvatarUrl() {
        return YoutubeParsingHelper.fixThumbnailUrl(JsonUtils.getString(getHeaderViewModel(),
                "image.decoratedAvatarViewModel.avatar.avatarViewModel.image.sources.0.url"));
    }

    public String getBannerUrl() {
        return YoutubeParsingHelper.fixThumbnailUrl(JsonUtils.getString(getHeaderViewModel(),
                "banner.imageBannerViewModel.image.sources.0.url"));
    }

    /**
     * From the metadata row that reads "<n> subscribers"; -1 when there is none.
     */
    public long getSubscriberCount() {
        for (final Object row : JsonUtils.getArray(getHeaderViewModel(),
                "metadata.contentMetadataViewModel.metadataRows")) {
            final String content = JsonUtils.getString(row, "metadataParts.0.text.content");
            if (content != null && content.contains("subscribers")) {
                return YoutubeParsingHelper.parseCount(content);
            }
        }
        return -1;
    }
}
