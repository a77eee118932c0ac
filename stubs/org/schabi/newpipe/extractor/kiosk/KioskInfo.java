// Stand-in for the extractor library's KioskInfo: a kiosk's (trending list's) streams.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class KioskInfo extends ListInfo<StreamInfoItem> {
    public KioskInfo(final String name) {
        super(name);
    }
}
