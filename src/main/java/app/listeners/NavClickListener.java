/*
 * One click listener class serves four screens by action code, casting the host to the activity
 * that code expects. Code 0 opens the mirror screen from the exit screen, and the default code
 * opens the system Wi-Fi settings. Codes 1 and 2 both run the shared ad gate on
 * OnBoardingActivity.LaunchCounter.count. When the gate passes, MainActivity asks for the video
 * permission and SettingActivity shows its terms dialog. Otherwise an interstitial is shown with a
 * follow-up action, or that action is invoked at once when no ad is held, and the count is reset.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;
import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class NavClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branch; any other value falls to default, which needs a
     * WifiActivity host.
     */
    public final int action;
    public final BaseActivity host;

    public NavClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ExitActivity exitActivity = (ExitActivity) host;
                Intrinsics.checkNotNullParameter(exitActivity, "this$0");
                exitActivity.startActivity(new Intent(exitActivity, ScreenMirrorActivity.class));
                exitActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                SplashActivity.LaunchFlags.enabled = true;
                int mainCount = OnBoardingActivity.LaunchCounter.count;
                // Example: with count 1, it becomes 2 and the permission request runs; on the next
                // click count 2 takes the ad path. A premium user always takes this branch, and
                // the count still rises.
                if (mainCount < 2 || mainActivity.isPremiumPurchased) {
                    mainCount++;
                    OnBoardingActivity.LaunchCounter.count = mainCount;
                    mainActivity.requestVideoPermission();
                    return;
                }
                // MainFlags here is resolved from this package and is built with the activity; it
                // is not the static MainActivity.MainFlags holder that other listeners write.
                MainFlags mainFlags = new MainFlags(mainActivity);
                // With an ad held, the premium flag is refreshed from preferences and the ad is
                // shown with mainFlags as its callback's action. Otherwise mainFlags runs at once.
                if (InterstitialAdHolder.interstitialAd != null) {
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyAppPreferences", 0);
                    Intrinsics.checkNotNull(sharedPreferences);
                    InterstitialAdHolder.premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false);
                    InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(mainFlags, mainActivity));
                    }
                    interstitialAd = InterstitialAdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(mainActivity);
                    }
                } else {
                    mainFlags.invoke();
                }
                // The reset happens whether or not an ad was held.
                mainCount = 0;
                OnBoardingActivity.LaunchCounter.count = mainCount;
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) host;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SplashActivity.LaunchFlags.enabled = true;
                int settingCount = OnBoardingActivity.LaunchCounter.count;
                // The same gate as in case 1, written as one test, using the SettingActivity
                // isPremium field.
                boolean showAd = settingCount >= 2 && !settingActivity.isPremium;
                if (showAd) {
                    ActivityRecreateTask activityRecreateTask = new ActivityRecreateTask(settingActivity);
                    if (InterstitialAdHolder.interstitialAd != null) {
                        SharedPreferences sharedPreferences = settingActivity.getSharedPreferences("MyAppPreferences", 0);
                        Intrinsics.checkNotNull(sharedPreferences);
                        InterstitialAdHolder.premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false);
                        InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activityRecreateTask, settingActivity));
                        }
                        interstitialAd = InterstitialAdHolder.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(settingActivity);
                        }
                    } else {
                        // With no ad held, the recreate task runs directly, so the click still has
                        // an effect.
                        activityRecreateTask.invoke();
                    }
                    OnBoardingActivity.LaunchCounter.count = 0;
                    return;
                }
                // Below the threshold, the count rises and the terms dialog is shown instead of
                // the recreate task.
                settingCount = OnBoardingActivity.LaunchCounter.count + 1;
                OnBoardingActivity.LaunchCounter.count = settingCount;
                settingActivity.showTermsDialog();
                return;
            default:
                WifiActivity wifiActivity = (WifiActivity) host;
                Intrinsics.checkNotNullParameter(wifiActivity, "this$0");
                // Opens the system Wi-Fi settings through the WIFI_SETTINGS action; WifiActivity
                // stays below it.
                wifiActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                wifiActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
        }
    }
}
