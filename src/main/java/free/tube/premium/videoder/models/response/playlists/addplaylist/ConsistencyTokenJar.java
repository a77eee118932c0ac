/*
 * Gson model carrying a token string and its expiry, both kept exactly as the JSON gives them.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ConsistencyTokenJar{

	@SerializedName("encryptedTokenJarContents")
	private String encryptedTokenJarContents;

	/**
	 * A string, not a number, so callers must parse it before comparing times.
	 */
	@SerializedName("expirationSeconds")
	private String expirationSeconds;

	public String getEncryptedTokenJarContents(){
		return encryptedTokenJarContents;
	}

	public String getExpirationSeconds(){
		return expirationSeconds;
	}
}
