/*
 * An empty class kept by @Keep; with no fields, Gson fills nothing in it.
 */
package free.tube.premium.videoder.models.response.account2;

import androidx.annotation.Keep;

@Keep
public class AccountInfoResponse {
}
