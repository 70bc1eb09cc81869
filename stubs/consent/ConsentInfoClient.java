// Stand-in for UMP consent's ConsentInformation, named consent.ConsentInfoClient by the code (user-messaging-platform is not served by the registry).
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's consent information. An update always succeeds at once (the success listener is
 * posted on the main looper), no consent form is required, and ads may be requested.
 */
public final class ConsentInfoClient {
    /** requestConsentInfoUpdate. */
    public void requestUpdate(Activity activity, ConsentSettingsHolder parameters,
                              final OnConsentInfoUpdateSuccessListener onSuccess,
                              OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentInfo formError);
    }
}
