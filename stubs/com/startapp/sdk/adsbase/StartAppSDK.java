// Stand-in for the StartApp ad SDK: it shows no ads and sends nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    /**
     * Does nothing here. The real call starts the ad SDK with the app id.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
