/*
 * Dispatches a click to one of four screen actions, chosen by the type code given with the host
 * activity. Type 0 asks the system for any application file through a GET_CONTENT intent. Type 1
 * opens the whiteboard from the main screen, but routes every third eligible click through an
 * interstitial ad, using the static launch counter shared with the other listeners. Type 2 clears
 * several static screen flags and replaces the mirror screen with the premium screen. Other types
 * share through a fixed package.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;


import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ExitMainPhotoClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        // The host must be an instance of the activity class the branch casts to, or a
        // ClassCastException is thrown.
        switch (type) {
            case 0:
                ExitActivity exitActivity = (ExitActivity) host;
                Intent intent = new Intent();
                intent.setType("application/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The intent is started with startActivity, not for a result, so no chosen file
                // returns to this code.
                exitActivity.startActivity(intent);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) host;
                SplashActivity.LaunchFlags.enabled = true;
                int i = OnBoardingActivity.LaunchCounter.count;
                // Counter values 0 and 1 open the whiteboard and become 1 and 2. At 2 or more, a
                // user without premium reaches the ad path instead, and the counter goes back to
                // 0.
                if (i >= 2 && !mainActivity.isPremiumPurchased) {
                    final MainInstructionDialogAction mainInstructionDialogAction = new MainInstructionDialogAction(mainActivity);
                    if (InterstitialAdHolder.interstitialAd == null) {
                        // If no ad is loaded, the instruction action runs directly, so the click
                        // still leads somewhere.
                        mainInstructionDialogAction.invoke();
                    } else {
                        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyAppPreferences", 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                        // The saved purchase flag is copied into the ad holder before the ad is
                        // shown.
                        InterstitialAdHolder.adsDisabled = sharedPreferences.getBoolean("isPremiumPurchased", false);
                        InterstitialAd ad = InterstitialAdHolder.interstitialAd;
                        if (ad != null) {
                            // The action is handed to the full-screen callback rather than run
                            // here; each read of the static ad field is null-checked separately.
                            ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(mainInstructionDialogAction, mainActivity));
                        }
                        InterstitialAd adToShow = InterstitialAdHolder.interstitialAd;
                        if (adToShow != null) {
                            adToShow.show(mainActivity);
                        }
                    }
                    // Reset on both the ad and the no-ad branch.
                    OnBoardingActivity.LaunchCounter.count = 0;
                    return;
                }
                OnBoardingActivity.LaunchCounter.count = i + 1;
                // The launch flag is left true on the ad path and set false only on this direct
                // path.
                SplashActivity.LaunchFlags.enabled = false;
                mainActivity.startActivity(new Intent(mainActivity, WhiteBoardActivity.class));
                mainActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 2:
                ScreenMirrorActivity screenMirrorActivity = (ScreenMirrorActivity) host;
                // These static flags are cleared before the mirror screen is replaced, while
                // reviewShown is set true and loaded false.
                MainActivity.MainFlags.toMain = false;
                MainActivity.MainFlags.toSettings = false;
                WhiteBoardActivity.SplashState.isShown = false;
                MainPhotoActivity.premiumOpened = false;
                WifiActivity.WifiFlags.toWifi = false;
                ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = true;
                SplashActivity.LaunchFlags.loaded = false;
                screenMirrorActivity.startActivity(new Intent(screenMirrorActivity, PremiumActivity.class));
                // finish removes the mirror screen, so going back from the premium screen does not
                // return to it.
                screenMirrorActivity.finish();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) host;
                // The package and label are passed to shareToPackage on the settings screen.
                settingActivity.shareToPackage("com.whatsapp", "Whatsapp");
                return;
        }
    }

    public ExitMainPhotoClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
