/*
 * The top of the account reply as Gson maps it. The actions list leads through OpenPopupAction,
 * Popup, MultiPageMenuRenderer and Header down to the account header.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AccountResponse {

    @SerializedName("responseContext")
    private ResponseContext responseContext;

    @SerializedName("actions")
    private List<ActionsItem> actions;

    public ResponseContext getResponseContext() {
        return responseContext;
    }

    public List<ActionsItem> getActions() {
        return actions;
    }
}
