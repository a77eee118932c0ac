/*
 * One thumbnail entry of an account photo; only its url is read.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ThumbnailsItem {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
