/*
 * An empty class with nothing declared inside it.
 */
package free.tube.premium.videoder.models.request.watchlater;

public class AddWatchLaterRequest {
}
