// Stand-in for the extractor library's Localization: the language (and region) that the service
// is asked to answer in.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

public class Localization implements Serializable {
    private final String languageCode;
    private final String countryCode;

    public Localization(final String languageCode, final String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    /**
     * "en-US", or "en" without a region.
     */
    public String getLocalizationCode() {
        return countryCode.isEmpty() ? languageCode : languageCode + "-" + countryCode;
    }
}
