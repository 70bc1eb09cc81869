// Stand-in for UMP consent's ConsentForm (its dismissal listener) (user-messaging-platform is not served by the registry).
package com.google.android.ump;

public interface ConsentForm {
    /** Told when a form is gone; the error is null when there was none. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
