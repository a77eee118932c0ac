// Stand-in for the extractor library's YoutubePlaylistExtractor: a playlist's "browse" page
// ("VL" + its id), its header and its grid of streams.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class YoutubePlaylistExtractor extends YoutubeBrowseExtractor {

    public YoutubePlaylistExtractor(final StreamingService service,
                                    final ListLinkHandler linkHandler) {
        super(service, linkHandler, "VL" + linkHandler.getId());
    }

    /**
     * Only playlistHeaderRenderer is read; the library's extractor also reads the newer
     * pageHeaderRenderer layout.
     */
    private JsonObject getHeader() {
        return JsonUtils.getObject(browseResponse, "header.playlistHeaderRenderer");
    }

    @Override
    public String getName() throws ParsingException {
        return requireText(YoutubeParsingHelper.getTextAtKey(getHeader(), "title"));
    }
}
