/*
 * The context is never read. Every call returns Constants.YOUTUBE_SERVICE_ID, the id that
 * ExtractorHelper's loads take.
 */
package free.tube.premium.videoder.util;

import android.content.Context;

/**
 * The app knows one streaming service, so it is always the selected one.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static int getSelectedServiceId(final Context context) {
        return Constants.YOUTUBE_SERVICE_ID;
    }
}
