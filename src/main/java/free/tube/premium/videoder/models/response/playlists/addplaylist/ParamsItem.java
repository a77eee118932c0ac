/*
 * An empty class kept by @Keep; nothing in it is declared.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import androidx.annotation.Keep;

@Keep
public class ParamsItem{
}
