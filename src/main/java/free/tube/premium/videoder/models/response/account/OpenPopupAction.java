/*
 * Holds an action's popup object, which is null when the key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OpenPopupAction {

    @SerializedName("popup")
    private Popup popup;

    public Popup getPopup() {
        return popup;
    }
}
