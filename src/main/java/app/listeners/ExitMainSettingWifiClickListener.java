/*
 * Runs one of four click actions, chosen by the type code and the matching host activity. Type 0
 * opens the whiteboard from the exit screen, and type 2 opens the app's store listing from
 * settings. Other types open the system Wi-Fi settings. Type 1, on the main screen, asks for photo
 * permission, but once the shared static launch counter reaches 2 a user without premium is sent
 * through an interstitial ad followed by a review action, and the counter is reset.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;


import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ExitMainSettingWifiClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        // Each branch casts host to a specific activity, so a type paired with the wrong host
        // throws ClassCastException.
        switch (type) {
            case 0:
                ExitActivity exitActivity = (ExitActivity) host;
                exitActivity.startActivity(new Intent(exitActivity, WhiteBoardActivity.class));
                // The same slide animation pair is used by the other transitions in these
                // listeners.
                exitActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) host;
                SplashActivity.LaunchFlags.enabled = true;
                int i = OnBoardingActivity.LaunchCounter.count;
                // Example: a counter of 1 requests permission and becomes 2; the next eligible
                // click finds 2, takes the ad path, and resets the counter to 0.
                if (i >= 2 && !mainActivity.isPremiumPurchased) {
                    final MainReviewDialogAction mainReviewDialogAction = new MainReviewDialogAction(mainActivity);
                    if (InterstitialAdHolder.interstitialAd == null) {
                        // Without a loaded ad the review action runs immediately.
                        mainReviewDialogAction.invoke();
                    } else {
                        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyAppPreferences", 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                        // The purchase flag from preferences is stored in the ad holder before
                        // showing.
                        InterstitialAdHolder.adsDisabled = sharedPreferences.getBoolean("isPremiumPurchased", false);
                        InterstitialAd ad = InterstitialAdHolder.interstitialAd;
                        if (ad != null) {
                            // The review action is passed to the full-screen callback, not invoked
                            // here; each read of the static ad field is null-checked.
                            ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(mainReviewDialogAction, mainActivity));
                        }
                        InterstitialAd adToShow = InterstitialAdHolder.interstitialAd;
                        if (adToShow != null) {
                            adToShow.show(mainActivity);
                        }
                    }
                    // Reset applies to both ad outcomes.
                    OnBoardingActivity.LaunchCounter.count = 0;
                    return;
                }
                OnBoardingActivity.LaunchCounter.count = i + 1;
                // Unlike the other counter flows here, this path does not set the launch flag back
                // to false, so it stays true.
                mainActivity.requestPhotoPermission();
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) host;
                Intent intent = new Intent("android.intent.action.VIEW");
                // A VIEW intent with the listing address lets the system choose a handler for it.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bralator.screencast.screenmirroring"));
                settingActivity.startActivity(intent);
                return;
            default:
                WifiActivity wifiActivity = (WifiActivity) host;
                // This opens the platform Wi-Fi settings screen by its intent action string.
                wifiActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                wifiActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
        }
    }

    public ExitMainSettingWifiClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
