/*
 * An empty model class that the @Keep annotation shields from code shrinking.
 */
package free.tube.premium.videoder.fragments.discover.model;

import androidx.annotation.Keep;

@Keep
public class VideoListResponse {
}
