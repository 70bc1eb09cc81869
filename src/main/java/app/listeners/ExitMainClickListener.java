/*
 * Handles a click for one of three screens, chosen by the type code, by casting the host to that
 * screen's activity. Type 0 hands off to the exit screen's back handling and type 1 opens
 * onboarding from the main screen. Any other type runs the instruction flow on the mirror screen.
 * That flow reads and writes the static OnBoardingActivity.LaunchCounter.count, which the other
 * listeners here also change, so clicks on different screens advance the same counter.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.InstructionDialogAction;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.R;


import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ExitMainClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        // The host must be an instance of the activity class the type expects, or the cast in that
        // branch throws ClassCastException.
        switch (type) {
            case 0:
                ExitActivity exitActivity = (ExitActivity) host;
                exitActivity.onBackPressed();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) host;
                SettingActivity.SplashFlags.splashAdShown = true;
                // This increment feeds the same counter that gates the interstitial in the default
                // branch.
                OnBoardingActivity.LaunchCounter.count++;
                mainActivity.startActivity(new Intent(mainActivity, OnBoardingActivity.class));
                mainActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                ScreenMirrorActivity screenMirrorActivity = (ScreenMirrorActivity) host;
                SplashActivity.LaunchFlags.enabled = true;
                int i = OnBoardingActivity.LaunchCounter.count;
                // Counter values 0 and 1 take the direct path and become 1 and 2. At 2 or more, a
                // user without premium takes the ad path, which resets the counter to 0, so with
                // no other increments every third click reaches it.
                if (i >= 2 && !screenMirrorActivity.premiumPurchased) {
                    final InstructionDialogAction instructionDialogAction = new InstructionDialogAction(screenMirrorActivity);
                    // With no loaded ad the action runs at once, so the instruction step is not
                    // skipped.
                    if (InterstitialAdHolder.interstitialAd == null) {
                        instructionDialogAction.invoke();
                    } else {
                        SharedPreferences sharedPreferences = screenMirrorActivity.getSharedPreferences("MyAppPreferences", 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
                        // The stored purchase flag is copied into the shared ad holder before the
                        // ad is shown.
                        InterstitialAdHolder.adsDisabled = sharedPreferences.getBoolean("isPremiumPurchased", false);
                        InterstitialAd ad = InterstitialAdHolder.interstitialAd;
                        if (ad != null) {
                            // The instruction action goes to the full-screen callback instead of
                            // being invoked here, and each read of the static ad field is
                            // null-checked on its own.
                            ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(instructionDialogAction, screenMirrorActivity));
                        }
                        InterstitialAd adToShow = InterstitialAdHolder.interstitialAd;
                        if (adToShow != null) {
                            adToShow.show(screenMirrorActivity);
                        }
                    }
                    // The reset happens whether the ad was shown or the action ran directly.
                    OnBoardingActivity.LaunchCounter.count = 0;
                    return;
                }
                OnBoardingActivity.LaunchCounter.count = i + 1;
                // On this path the launch flag ends false, while the ad path leaves it true.
                SplashActivity.LaunchFlags.enabled = false;
                screenMirrorActivity.showInstructionDialog();
                return;
        }
    }

    /**
     * type selects the branch in onClick and cannot change after construction.
     */
    public ExitMainClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
