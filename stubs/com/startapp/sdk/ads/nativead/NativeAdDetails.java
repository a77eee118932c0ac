// Stand-in for the StartApp ad SDK: it shows no ads and sends nothing.
package com.startapp.sdk.ads.nativead;

import android.view.View;

public interface NativeAdDetails {

    String getImageUrl();

    String getTitle();

    String getDescription();

    boolean isApp();

    void registerViewForInteraction(View view);
}
