// Stand-in for the extractor library's StreamInfoItemsCollector: turns stream entry extractors
// into StreamInfoItems.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

public class StreamInfoItemsCollector
        extends InfoItemsCollector<StreamInfoItem, StreamInfoItemExtractor> {

    public StreamInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    @Override
    public StreamInfoItem extract(final StreamInfoItemExtractor extractor)
            throws ParsingException {
        // Unlike the library, the type is fixed here, and a failing optional field throws instead
        // of being recorded as an error.
        final StreamInfoItem item = new StreamInfoItem(getServiceId(), extractor.getUrl(),
                extractor.getName(), StreamType.VIDEO_STREAM);
        item.setThumbnailUrl(extractor.getThumbnailUrl());
        item.setUploaderName(extractor.getUploaderName());
        item.setUploaderUrl(extractor.getUploaderUrl());
        item.setDuration(extractor.getDuration());
        item.setViewCount(extractor.getViewCount());
        item.setTextualUploadDate(extractor.getTextualUploadDate());
        return item;
    }
}
