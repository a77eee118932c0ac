// Stand-in for the Google User Messaging Platform consent SDK: consent is never required and nothing is sent.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {

    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {
    }

    /**
     * Always finds that no consent is required and reports it through the success listener.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = ConsentStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        // Fixed false here. The real SDK reports true when a form can be loaded.
        return false;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public enum ConsentStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
