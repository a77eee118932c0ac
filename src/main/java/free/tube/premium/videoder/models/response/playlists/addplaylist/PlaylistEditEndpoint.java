/*
 * Gson model for the target of a playlist edit, reusing ActionsItem for its list of actions,
 * alongside the playlist ID and a params string.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PlaylistEditEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("params")
	private String params;

	@SerializedName("playlistId")
	private String playlistId;

	public List<ActionsItem> getActions() {
		return actions;
	}

	public String getParams() {
		return params;
	}

	public String getPlaylistId() {
		return playlistId;
	}
}
