/*
 * An empty class kept by @Keep; it has no fields or methods.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import androidx.annotation.Keep;

@Keep
public class CreateNewPlaylistResponse {
}
