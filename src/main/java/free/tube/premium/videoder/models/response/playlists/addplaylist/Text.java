package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Text{

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText(){
		return simpleText;
	}
}
