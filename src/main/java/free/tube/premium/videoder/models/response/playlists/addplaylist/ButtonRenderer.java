/*
 * Gson model for a button: the nested Command and Text objects and the string fields stay null
 * when their keys are absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class ButtonRenderer{

	@Nullable
	@SerializedName("command")
	private Command command;

	@Nullable
	@SerializedName("size")
	private String size;

	@Nullable
	@SerializedName("style")
	private String style;

	@Nullable
	@SerializedName("text")
	private Text text;

	@Nullable
	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * A primitive, so a missing "isDisabled" key leaves it false rather than null, and the button
	 * then reads as enabled.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;


	@Nullable
	public Command getCommand(){
		return command;
	}

	@Nullable
	public String getSize(){
		return size;
	}

	@Nullable
	public String getStyle(){
		return style;
	}

	@Nullable
	public Text getText(){
		return text;
	}

	@Nullable
	public String getTrackingParams(){
		return trackingParams;
	}

	public boolean isIsDisabled() {
		return isDisabled;
	}
}
