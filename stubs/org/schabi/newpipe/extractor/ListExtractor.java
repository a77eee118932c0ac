// Stand-in for the extractor library's ListExtractor: an Extractor whose page lists items, read a
// part at a time.
package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

public abstract class ListExtractor<R extends InfoItem> extends Extractor {

    public ListExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /**
     * The first part of the list; needs fetchPage() first.
     */
    public abstract InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException;

    /**
     * The part that the given page (a previous part's next page) asks for; needs no fetchPage().
     */
    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    @Override
    public ListLinkHandler getLinkHandler() {
        return (ListLinkHandler) super.getLinkHandler();
    }

    /**
     * Has no hasNextPage() here. The real class offers one that checks that the next page is
     * valid.
     */
    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> items;
        private final Page nextPage;
        private final List<Throwable> errors;

        public InfoItemsPage(final InfoItemsCollector<T, ?> collector, final Page nextPage) {
            this.items = collector.getItems();
            this.nextPage = nextPage;
            this.errors = collector.getErrors();
        }

        public List<T> getItems() {
            return items;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public List<Throwable> getErrors() {
            return errors;
        }
    }
}
