// Stand-in for the StartApp ad SDK: it shows no ads and sends nothing.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {

    /**
     * These setters ignore their values. The real ones keep them for the load.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
