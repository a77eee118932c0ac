/*
 * Top-level Gson model of the reply to a playlist edit: it nests ActionsItem and
 * PlaylistEditResultsItem lists and a ResponseContext, all filled in one parse, and marks every
 * field nullable since Gson leaves a field null whenever its key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AddToPlaylistResponse{

	@Nullable
	@SerializedName("actions")
	private List<ActionsItem> actions;

	@Nullable
	@SerializedName("playlistEditResults")
	private List<PlaylistEditResultsItem> playlistEditResults;

	@Nullable
	@SerializedName("responseContext")
	private ResponseContext responseContext;

	/**
	 * Kept as the raw string; no mapping or check is applied to it here.
	 */
	@Nullable
	@SerializedName("status")
	private String status;

	@Nullable
	@SerializedName("trackingParams")
	private String trackingParams;

	@Nullable
	public List<ActionsItem> getActions(){
		return actions;
	}

	@Nullable
	public List<PlaylistEditResultsItem> getPlaylistEditResults() { return playlistEditResults; }

	@Nullable
	public ResponseContext getResponseContext(){
		return responseContext;
	}

	@Nullable
	public String getStatus(){
		return status;
	}

	@Nullable
	public String getTrackingParams(){
		return trackingParams;
	}
}
