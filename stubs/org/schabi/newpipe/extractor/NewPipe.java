// Stand-in for the extractor library's entry point: holds the app's downloader and preferred
// localization, and hands out the one service it knows (the video service, id 0).
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {
    private static final StreamingService SERVICE = new StreamingService(0);

    private static Downloader downloader;
    private static Localization preferredLocalization;
    private static ContentCountry preferredContentCountry;

    private NewPipe() {
    }

    public static void init(final Downloader d, final Localization localization,
                            final ContentCountry contentCountry) {
        downloader = d;
        preferredLocalization = localization;
        preferredContentCountry = contentCountry;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    /**
     * Only id 0 is known here, while the library's NewPipe looks the id up among all its services.
     */
    public static StreamingService getService(final int serviceId) throws ExtractionException {
        if (serviceId != SERVICE.getServiceId()) {
            throw new ExtractionException("There is no service with id " + serviceId);
        }
        return SERVICE;
    }

    public static Localization getPreferredLocalization() {
        return preferredLocalization;
    }

    public static ContentCountry getPreferredContentCountry() {
        return preferredContentCountry;
    }
}
