package free.tube.premium.videoder.player.playqueue;

import java.io.Serializable;

/**
 * The queue that a stream intent may hand on; the player opens the intent's one stream, so
 * nothing of the queue is read.
 */
public class PlayQueue implements Serializable {
}
