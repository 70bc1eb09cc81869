package consenterrors;

import android.util.Log;

import com.bralator.screencast.screenmirroring.Activities.SplashActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The splash's consent update failed: it is logged and the splash moves on all the same. */
public final class ConsentFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentFailureCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("Consent", formError.getErrorCode() + ": " + formError.getMessage());
        activity.showAdAndStart();
    }
}
