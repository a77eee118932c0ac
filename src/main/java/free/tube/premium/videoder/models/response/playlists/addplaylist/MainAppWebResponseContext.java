/*
 * Gson model for two session fields of the response context.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MainAppWebResponseContext{

	/**
	 * A missing "loggedOut" key leaves this false, which reads the same as a logged-in reply.
	 */
	@SerializedName("loggedOut")
	private boolean loggedOut;

	@SerializedName("datasyncId")
	private String datasyncId;

	public boolean isLoggedOut(){
		return loggedOut;
	}

	public String getDatasyncId(){
		return datasyncId;
	}
}
