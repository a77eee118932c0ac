package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlaylistEditResultsItem{

	@SerializedName("playlistEditVideoAddedResultData")
	private PlaylistEditVideoAddedResultData playlistEditVideoAddedResultData;

	public PlaylistEditVideoAddedResultData getPlaylistEditVideoAddedResultData(){
		return playlistEditVideoAddedResultData;
	}
}
