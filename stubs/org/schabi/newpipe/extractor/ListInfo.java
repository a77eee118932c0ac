// Stand-in for the extractor library's ListInfo: an Info whose page lists items, with the page
// that continues the list.
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

public abstract class ListInfo<T extends InfoItem> extends Info {
    private List<T> relatedItems = new ArrayList<>();
    private Page nextPage;

    /**
     * The library's constructor also takes service id, id, urls and filters.
     */
    public ListInfo(final String name) {
        super(name);
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(final List<T> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }

    public void setNextPage(final Page nextPage) {
        this.nextPage = nextPage;
    }
}
