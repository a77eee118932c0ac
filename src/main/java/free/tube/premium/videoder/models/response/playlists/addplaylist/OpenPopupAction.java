/*
 * Gson model for a popup request: the Popup payload, its type string and a display-time hint.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OpenPopupAction{

	/**
	 * An int in milliseconds; a missing key leaves it 0.
	 */
	@SerializedName("durationHintMs")
	private int durationHintMs;

	@SerializedName("popup")
	private Popup popup;

	@SerializedName("popupType")
	private String popupType;

	public int getDurationHintMs(){
		return durationHintMs;
	}

	public Popup getPopup(){
		return popup;
	}

	public String getPopupType(){
		return popupType;
	}
}
