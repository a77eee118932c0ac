/*
 * Gson model for a notification: a nested ActionButton and ResponseText plus a tracking string. No
 * field is marked @Nullable, yet Gson still leaves any of them null when its key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NotificationActionRenderer{

	@SerializedName("actionButton")
	private ActionButton actionButton;

	@SerializedName("responseText")
	private ResponseText responseText;

	@SerializedName("trackingParams")
	private String trackingParams;

	public ActionButton getActionButton(){
		return actionButton;
	}

	public ResponseText getResponseText(){
		return responseText;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
