/*
 * Opens the settings language dialog, wrapped in a SettingWindowTask that either runs at once or
 * is handed to InterstitialFullScreenCallback to run after the ad closes or fails to show. The tap
 * count lives in the static OnBoardingActivity.LaunchCounter.count, so it outlives this listener
 * and the screen.
 */
package actions;

import android.content.SharedPreferences;
import android.view.View;

import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingWindowTask;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The language row of the settings screen: opens the language dialog (SettingWindowTask). Like the
 * privacy-policy row, every third tap of a non-premium user shows the interstitial first.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity host;

    public LanguageClickListener(SettingActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        SettingActivity settingActivity = host;
        SplashActivity.LaunchFlags.enabled = true;
        SettingWindowTask settingWindowTask = new SettingWindowTask(settingActivity);
        int settingCount = OnBoardingActivity.LaunchCounter.count;
        // Traced from 0: taps one and two raise the count to 1 and 2 and open directly, and tap
        // three finds 2, takes this branch and resets to 0. Premium users never enter it, so for
        // them the count only grows.
        if (settingCount >= 2 && !settingActivity.isPremium) {
            if (InterstitialAdHolder.interstitialAd != null) {
                SharedPreferences sharedPreferences = settingActivity.getSharedPreferences("MyAppPreferences", 0);
                // Copied just before showing so the ad's callback skips loading a next ad after a
                // premium purchase.
                InterstitialAdHolder.premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false);
                InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(settingWindowTask, settingActivity));
                interstitialAd.show(settingActivity);
            } else {
                settingWindowTask.invoke();
            }
            OnBoardingActivity.LaunchCounter.count = 0;
            return;
        }
        OnBoardingActivity.LaunchCounter.count = settingCount + 1;
        settingWindowTask.invoke();
    }
}
