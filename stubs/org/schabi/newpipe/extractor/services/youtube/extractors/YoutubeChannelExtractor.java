// Stand-in for the extractor library's YoutubeChannelExtractor: a channel's "browse" page, its
// name (from the header that ChannelPagerFragment reads) and its grid of streams.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class YoutubeChannelExtractor extends YoutubeBrowseExtractor {

    public YoutubeChannelExtractor(final StreamingService service,
                                   final ListLinkHandler linkHandler) {
        super(service, linkHandler, linkHandler.getId());
    }

    /**
     * Only pageHeaderRenderer is read; the library's extractor also reads the older channel header
     * kinds.
     */
    private JsonObject getPageHeader() {
        return JsonUtils.getObject(browseResponse, "header.pageHeaderRenderer");
    }

    @Override
    public String getName() throws ParsingException {
        return requireText(getPageHeader().getString("pageTitle"));
    }
}
