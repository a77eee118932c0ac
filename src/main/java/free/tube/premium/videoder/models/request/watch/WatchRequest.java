/*
 * An empty class: it has no fields and no methods.
 */
package free.tube.premium.videoder.models.request.watch;

public class WatchRequest {
}
