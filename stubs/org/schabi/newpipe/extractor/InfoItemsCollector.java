// Stand-in for the extractor library's InfoItemsCollector: turns item extractors into items, and
// keeps the error of each entry that could not be read instead of the entry.
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public abstract class InfoItemsCollector<I extends InfoItem, E extends InfoItemExtractor> {
    private final List<I> items = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final int serviceId;

    protected InfoItemsCollector(final int serviceId) {
        this.serviceId = serviceId;
    }

    public abstract I extract(E extractor) throws ParsingException;

    public void commit(final E extractor) {
        try {
            items.add(extract(extractor));
        } catch (final ParsingException e) {
            errors.add(e);
        }
    }

    public List<I> getItems() {
        // Returns the live list, which reset() clears. The real collector hands out an
        // unmodifiable view.
        return items;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void reset() {
        items.clear();
        errors.clear();
    }
}
