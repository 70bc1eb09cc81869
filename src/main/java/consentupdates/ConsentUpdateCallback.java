package consentupdates;

import com.bralator.screencast.screenmirroring.Activities.SplashActivity;

import consent.ConsentError;
import consent.ConsentInfo;
import consent.ConsentInfoClient;
import consent.UserMessagingPlatform;

/**
 * The splash's consent update went through: the consent form is shown if one is required, then
 * ads are started when they may be requested, and the splash moves on.
 */
public final class ConsentUpdateCallback implements ConsentInfoClient.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentUpdateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentError.ErrorListener() {
            @Override
            public void onError(ConsentInfo formError) {
                if (((ConsentInfoClient) activity.consentInfo.getValue()).canRequestAds()) {
                    activity.initMobileAds();
                }
                activity.showAdAndStart();
            }
        });
    }
}
