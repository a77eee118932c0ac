// Stand-in for the extractor library's KioskList: the service's kiosks (the stand-in's service has
// one, its trending list) and the factories that make their links.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class KioskList {
    /**
     * One kiosk only; the library's KioskList maps many, added through addKioskEntry.
     */
    private final String kioskId;
    private final ListLinkHandlerFactory linkHandlerFactory;

    public KioskList(final String kioskId, final ListLinkHandlerFactory linkHandlerFactory) {
        this.kioskId = kioskId;
        this.linkHandlerFactory = linkHandlerFactory;
    }

    public String getDefaultKioskId() {
        return kioskId;
    }

    public ListLinkHandlerFactory getListLinkHandlerFactoryByType(final String type)
            throws ExtractionException {
        if (!kioskId.equals(type)) {
            throw new ExtractionException("No kiosk found with the type: " + type);
        }
        return linkHandlerFactory;
    }
}
