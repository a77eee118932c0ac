// Stand-in for the extractor library's collector of mixed items (a search's streams, channels and
// playlists).
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;

public class MultiInfoItemsCollector extends InfoItemsCollector<InfoItem, InfoItemExtractor> {
    private final StreamInfoItemsCollector streamCollector;

    public MultiInfoItemsCollector(final int serviceId) {
        super(serviceId);
        streamCollector = new StreamInfoItemsCollector(serviceId);
    }

    @Override
    public InfoItem extract(final InfoItemExtractor extractor) throws ParsingException {
        if (extractor instanceof StreamInfoItemExtractor) {
            return streamCollector.extract((StreamInfoItemExtractor) extractor);
        } else if (extractor instanceof ChannelInfoItemExtractor) {
            final ChannelInfoItemExtractor channel = (ChannelInfoItemExtractor) extractor;
            final ChannelInfoItem item = new ChannelInfoItem(getServiceId(), channel.getUrl(),
                    channel.getName());
            item.setThumbnailUrl(channel.getThumbnailUrl());
            item.setSubscriberCount(channel.getSubscriberCount());
            return item;
        }
        // Whatever is not a stream or channel extractor is cast to a playlist one here, so other
        // kinds fail with ClassCastException; the library's collector rejects them with
        // IllegalArgumentException.
        final PlaylistInfoItemExtractor playlist = (PlaylistInfoItemExtractor) extractor;
        final PlaylistInfoItem item = new PlaylistInfoItem(getServiceId(), playlist.getUrl(),
                playlist.getName());
        item.setThumbnailUrl(playlist.getThumbnailUrl());
        item.setUploaderName(playlist.getUploaderName());
        item.setStreamCount(playlist.getStreamCount());
        return item;
    }
}
