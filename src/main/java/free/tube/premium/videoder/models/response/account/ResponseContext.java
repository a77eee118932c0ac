/*
 * Gson maps only the visitorData string out of the reply's responseContext object.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponseContext {

    @SerializedName("visitorData")
    private String visitorData;

    public String getVisitorData() {
        return visitorData;
    }
}
