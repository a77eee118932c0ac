/*
 * Wraps the activeAccountHeaderRenderer object. When the key is missing from the reply, the getter
 * returns null.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Header {

    @SerializedName("activeAccountHeaderRenderer")
    private ActiveAccountHeaderRenderer activeAccountHeaderRenderer;

    public ActiveAccountHeaderRenderer getActiveAccountHeaderRenderer() {
        return activeAccountHeaderRenderer;
    }
}
