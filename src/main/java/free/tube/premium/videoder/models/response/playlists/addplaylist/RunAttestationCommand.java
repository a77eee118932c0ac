/*
 * Gson model pairing an engagement type string with a list of IdsItem objects, both read straight
 * from the JSON and null when absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class RunAttestationCommand {

	@SerializedName("engagementType")
	private String engagementType;

	@SerializedName("ids")
	private List<IdsItem> ids;

	public String getEngagementType() {
		return engagementType;
	}

	public List<IdsItem> getIds() {
		return ids;
	}
}
