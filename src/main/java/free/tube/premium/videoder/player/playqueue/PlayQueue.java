package free.tube.premium.videoder.player.playqueue;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The streams to play in order, and the position of the one playing.
 */
public class PlayQueue implements Serializable {

    private final List<StreamInfoItem> streams;
    private final int index;

    public PlayQueue(int index, List<StreamInfoItem> streams) {
        this.index = index;
        this.streams = new ArrayList<>(streams);
    }

    /**
     * The stream at the current position, or null when the position is outside the queue.
     */
    public StreamInfoItem getItem() {
        return index >= 0 && index < streams.size() ? streams.get(index) : null;
    }
}
