/*
 * Gson-mapped menu object. Only its header key is read; Gson ignores all other keys.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MultiPageMenuRenderer {

    @SerializedName("header")
    private Header header;

    public Header getHeader() {
        return header;
    }
}
