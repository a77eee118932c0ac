/*
 * Sets up the Universal Image Loader's shared loader at most once, using default settings built
 * from the application context, so the process-wide loader holds no activity.
 */
package free.tube.premium.videoder.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public enum ImageHelper {
    INSTANCE;

    /**
     * Sets up the image loader with its default configuration, unless it is already set up.
     */
    public void initializeImageLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }
}
