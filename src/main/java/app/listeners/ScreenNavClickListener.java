/*
 * One click listener class serves two screens by action code. Code 0 runs the shared ad gate for
 * MainActivity. When it passes, the count rises and the Wi-Fi receiver is registered. Otherwise an
 * interstitial is shown with a MainAdLoader action, or that action is invoked when no ad is held,
 * and the count is reset. Any other code sets SettingActivity.SplashFlags.splashAdShown and opens
 * onboarding from the mirror screen.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;
import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ScreenNavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public ScreenNavClickListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.host = baseActivity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                SplashActivity.LaunchFlags.enabled = true;
                int mainCount = OnBoardingActivity.LaunchCounter.count;
                // Example: with count 0, it becomes 1 and registerWifiReceiver runs; once count
                // reaches 2, a non-premium user takes the ad path instead. A premium user always
                // passes, and the count still rises.
                if (mainCount < 2 || mainActivity.isPremiumPurchased) {
                    mainCount++;
                    OnBoardingActivity.LaunchCounter.count = mainCount;
                    mainActivity.registerWifiReceiver();
                    return;
                }
                MainAdLoader mainAdLoader = new MainAdLoader(mainActivity);
                // With an ad held, the premium flag is refreshed from preferences and the ad is
                // shown with mainAdLoader in its callback; otherwise mainAdLoader runs at once.
                if (InterstitialAdHolder.interstitialAd != null) {
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyAppPreferences", 0);
                    Intrinsics.checkNotNull(sharedPreferences);
                    InterstitialAdHolder.premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false);
                    InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(mainAdLoader, mainActivity));
                    }
                    interstitialAd = InterstitialAdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(mainActivity);
                    }
                } else {
                    mainAdLoader.invoke();
                }
                // The reset happens whether or not an ad was held, so the next two clicks pass the
                // gate.
                mainCount = 0;
                OnBoardingActivity.LaunchCounter.count = mainCount;
                return;
            default:
                ScreenMirrorActivity screenMirrorActivity = (ScreenMirrorActivity) host;
                Intrinsics.checkNotNullParameter(screenMirrorActivity, "this$0");
                // The flag is set before onboarding starts; the mirror screen is not finished and
                // stays below it.
                SettingActivity.SplashFlags.splashAdShown = true;
                screenMirrorActivity.startActivity(new Intent(screenMirrorActivity, OnBoardingActivity.class));
                return;
        }
    }
}
