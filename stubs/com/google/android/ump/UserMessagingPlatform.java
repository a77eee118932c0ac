// Stand-in for the Google User Messaging Platform consent SDK: consent is never required and nothing is sent.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /**
     * There is never a form to load, so this always reports a failure.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(new FormError());
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
