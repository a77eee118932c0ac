/*
 * The step between an action's popup and its multiPageMenuRenderer. The getter returns null when
 * Gson saw no such key.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Popup {

    @SerializedName("multiPageMenuRenderer")
    private MultiPageMenuRenderer multiPageMenuRenderer;

    public MultiPageMenuRenderer getMultiPageMenuRenderer() {
        return multiPageMenuRenderer;
    }
}
