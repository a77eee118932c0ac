/*
 * Gson model with a command's apiUrl string and a sendPost flag.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WebCommandMetadata{

	@SerializedName("apiUrl")
	private String apiUrl;

	/**
	 * A missing "sendPost" key leaves this false.
	 */
	@SerializedName("sendPost")
	private boolean sendPost;

	public String getApiUrl(){
		return apiUrl;
	}

	public boolean isSendPost(){
		return sendPost;
	}
}
