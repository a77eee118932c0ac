// Stand-in for the extractor library's Extractor: reads one page of the service, once, for the
// link it was made with.
package org.schabi.newpipe.extractor;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public abstract class Extractor {
    private final StreamingService service;
    private final LinkHandler linkHandler;
    private boolean pageFetched;

    protected Extractor(final StreamingService service, final LinkHandler linkHandler) {
        // No null checks here. The real constructor rejects a null service or link handler.
        this.service = service;
        this.linkHandler = linkHandler;
    }

    /**
     * Fetches the page through the downloader given to NewPipe.init; later calls do nothing.
     */
    public void fetchPage() throws IOException, ExtractionException {
        if (pageFetched) {
            return;
        }
        onFetchPage(NewPipe.getDownloader());
        pageFetched = true;
    }

    public abstract void onFetchPage(@Nonnull Downloader downloader)
            throws IOException, ExtractionException;

    public abstract String getName() throws ParsingException;

    public LinkHandler getLinkHandler() {
        return linkHandler;
    }

    public int getServiceId() {
        return service.getServiceId();
    }

    public String getId() {
        return linkHandler.getId();
    }

    public Localization getExtractorLocalization() {
        return NewPipe.getPreferredLocalization();
    }

    public ContentCountry getExtractorContentCountry() {
        return NewPipe.getPreferredContentCountry();
    }

    public TimeAgoParser getTimeAgoParser() {
        // A new parser that ignores the localization. The real one asks the service for a parser
        // for the extractor's localization.
        return new TimeAgoParser();
    }
}
