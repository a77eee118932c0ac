/*
 * Holds the account header's name and email as Text objects, read through getSimpleText, and the
 * photo whose thumbnails hold image urls. Each getter returns null when the key was absent.
 */
package free.tube.premium.videoder.models.response.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ActiveAccountHeaderRenderer {

    @SerializedName("accountName")
    private Text accountName;

    @SerializedName("email")
    private Text email;

    @SerializedName("accountPhoto")
    private AccountPhoto accountPhoto;

    public Text getAccountName() {
        return accountName;
    }

    public Text getEmail() {
        return email;
    }

    public AccountPhoto getAccountPhoto() {
        return accountPhoto;
    }
}
