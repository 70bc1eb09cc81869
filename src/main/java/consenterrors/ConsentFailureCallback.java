package consenterrors;

import android.util.Log;

import com.bralator.screencast.screenmirroring.Activities.SplashActivity;

import consent.ConsentInfo;
import consent.ConsentInfoClient;

/** The splash's consent update failed: it is logged and the splash moves on all the same. */
public final class ConsentFailureCallback implements ConsentInfoClient.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentFailureCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentInfo formError) {
        Log.w("Consent", formError.getErrorCode() + ": " + formError.getMessage());
        activity.showAdAndStart();
    }
}
