/*
 * Gson model for one action entry: an "action" string and a tracking string, plus an optional
 * popup, refresh or attestation object and a removed video ID, each left null when its key is
 * absent; AddToPlaylistResponse and PlaylistEditEndpoint both hold lists of it.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ActionsItem {
	@SerializedName("action")
	private String action;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@Nullable
	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@Nullable
	@SerializedName("removedVideoId")
	private String removedVideoId;

	@Nullable
	@SerializedName("refreshPlaylistCommand")
	private RefreshPlaylistCommand refreshPlaylistCommand;

	@Nullable
	@SerializedName("runAttestationCommand")
	private RunAttestationCommand runAttestationCommand;

	public String getAction(){
		return action;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	@Nullable
	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}


	@Nullable
	public String getRemovedVideoId() {
		return removedVideoId;
	}

	@Nullable
	public RefreshPlaylistCommand getRefreshPlaylistCommand() {
		return refreshPlaylistCommand;
	}

	@Nullable
	public RunAttestationCommand getRunAttestationCommand() {
		return runAttestationCommand;
	}
}
