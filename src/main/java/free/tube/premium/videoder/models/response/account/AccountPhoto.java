/*
 * Gson fills the thumbnails list from the reply; each ThumbnailsItem in it carries one image url.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AccountPhoto {

    @SerializedName("thumbnails")
    private List<ThumbnailsItem> thumbnails;

    public List<ThumbnailsItem> getThumbnails() {
        return thumbnails;
    }
}
