package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Command{

	@SerializedName("playlistEditEndpoint")
	private PlaylistEditEndpoint playlistEditEndpoint;

	public PlaylistEditEndpoint getPlaylistEditEndpoint(){
		return playlistEditEndpoint;
	}
}
