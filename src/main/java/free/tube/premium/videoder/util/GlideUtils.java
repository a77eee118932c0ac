/*
 * Loads a site's icon from url into imageView through Glide. The placeholder icon is shown while
 * the image loads and again when the load fails.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import free.tube.premium.videoder.R;

public final class GlideUtils {

    private GlideUtils() {
    }

    public static void loadSiteIcon(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_icon)
                .error(R.drawable.placeholder_icon)
                .into(imageView);
    }
}
