package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ActionButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
