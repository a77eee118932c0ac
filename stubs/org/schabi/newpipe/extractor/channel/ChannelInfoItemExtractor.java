// Stand-in for the extractor library's ChannelInfoItemExtractor: reads one channel entry of a
// list.
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

public interface ChannelInfoItemExtractor extends InfoItemExtractor {
    long getSubscriberCount() throws ParsingException;
}
