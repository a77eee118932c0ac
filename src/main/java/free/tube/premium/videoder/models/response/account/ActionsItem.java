/*
 * One entry of the reply's actions list; Gson fills only its openPopupAction object.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ActionsItem {

    @SerializedName("openPopupAction")
    private OpenPopupAction openPopupAction;

    public OpenPopupAction getOpenPopupAction() {
        return openPopupAction;
    }
}
