/*
 * Gson model for the result of adding a video, holding two ID strings, videoId and setVideoId,
 * each left null when its key is missing from the JSON.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlaylistEditVideoAddedResultData {

	@Nullable
	@SerializedName("setVideoId")
	private String setVideoId;

	@Nullable
	@SerializedName("videoId")
	private String videoId;

	@Nullable
	public String getSetVideoId() {
		return setVideoId;
	}

	@Nullable
	public String getVideoId() {
		return videoId;
	}
}
