// Stand-in for UMP consent's UserMessagingPlatform (the form calls), in the package the code gives the consent SDK (user-messaging-platform is not served by the registry).
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** No consent form is ever required, so each call tells its listener at once that the form is done, with no error. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentError.ErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, final ConsentError.ErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null));
    }
}
