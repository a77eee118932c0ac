/*
 * Declares an empty request body type for watch history, with no fields and no context.
 */
package free.tube.premium.videoder.models.request.history;

public class WatchHistoryRequest {
}
