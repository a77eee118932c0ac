package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ParamsItem{

	@SerializedName("key")
	private String key;

	@SerializedName("value")
	private String value;

	public String getKey(){
		return key;
	}

	public String getValue(){
		return value;
	}
}
