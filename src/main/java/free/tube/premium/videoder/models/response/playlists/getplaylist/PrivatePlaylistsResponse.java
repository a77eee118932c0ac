/*
 * An empty class with no members, kept from shrinking by @Keep.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import androidx.annotation.Keep;

@Keep
public class PrivatePlaylistsResponse {
}
