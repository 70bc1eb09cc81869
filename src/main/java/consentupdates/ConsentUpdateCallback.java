package consentupdates;

import com.bralator.screencast.screenmirroring.Activities.SplashActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The splash's consent update went through: the consent form is shown if one is required, then
 * ads are started when they may be requested, and the splash moves on.
 */
public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentUpdateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                if (((ConsentInformation) activity.consentInfo.getValue()).canRequestAds()) {
                    activity.initMobileAds();
                }
                activity.showAdAndStart();
            }
        });
    }
}
