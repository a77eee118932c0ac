/*
 * A ListInfo of stream items built from a name alone; its items and next page are set through the
 * inherited ListInfo members.
 */
package free.tube.premium.videoder.fragments.home;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The home feed's title and first streams, as HomePageExtractor reads them.
 */
public class HomeInfo extends ListInfo<StreamInfoItem> {
    public HomeInfo(final String name) {
        super(name);
    }
}
