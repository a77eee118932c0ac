/*
 * An empty class that holds no data and defines no behaviour.
 */
package free.tube.premium.videoder.models.request.playlists;

public class GetAddToPlaylistsRequest {
}
