/*
 * One click listener class serves four screens, chosen by the action code given at construction.
 * The host is cast to the activity that code expects, so a mismatched host throws a
 * ClassCastException on click. Code 0 leaves the feedback screen, 1 opens WifiActivity from
 * MainActivity, and 2 runs the ad gate of the mirror screen. Any other code opens a web page from
 * the settings screen. The branches read and write static flags and the shared
 * OnBoardingActivity.LaunchCounter.count, which the other listeners also use.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.FeedbackActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.CallbackAction;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;
import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FeedbackNavClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branch; any other value falls to default, which needs a
     * SettingActivity host.
     */
    public final int action;
    public final BaseActivity host;

    public FeedbackNavClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) host;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.onBackPressed();
                feedbackActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // This increment counts toward the ad gate that case 2 and the other listeners
                // test against 2.
                OnBoardingActivity.LaunchCounter.count++;
                SplashActivity.LaunchFlags.enabled = false;
                // The activity's own intent is replaced by one for WifiActivity and then started,
                // so from now on getIntent() on MainActivity returns this new intent with its
                // "Main" extra.
                mainActivity.setIntent(new Intent(mainActivity, WifiActivity.class));
                mainActivity.getIntent().putExtra("Main", "Main");
                mainActivity.startActivity(mainActivity.getIntent());
                mainActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 2:
                boolean showAd;
                CallbackAction callbackAction;
                ScreenMirrorActivity screenMirrorActivity = (ScreenMirrorActivity) host;
                Intrinsics.checkNotNullParameter(screenMirrorActivity, "this$0");
                SplashActivity.LaunchFlags.enabled = true;
                int mirrorCount = OnBoardingActivity.LaunchCounter.count;
                // Ad gate: with count 0 or 1, or a premium user, no ad is shown and the count is
                // raised by one; with count 2 or more and no premium, the ad path runs. Counting
                // from 0, the third gated click shows the ad.
                if (mirrorCount < 2 || screenMirrorActivity.premiumPurchased) {
                    showAd = false;
                } else {
                    showAd = true;
                }
                if (showAd) {
                    callbackAction = new CallbackAction(screenMirrorActivity);
                    // If an interstitial is held, the premium flag is refreshed from preferences
                    // and the ad is shown with a callback that carries callbackAction. With no ad
                    // held, callbackAction is invoked at once, so the user still goes on.
                    if (InterstitialAdHolder.interstitialAd != null) {
                        SharedPreferences sharedPreferences = screenMirrorActivity.getSharedPreferences("MyAppPreferences", 0);
                        Intrinsics.checkNotNull(sharedPreferences);
                        InterstitialAdHolder.premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false);
                        InterstitialAd interstitialAd = InterstitialAdHolder.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(callbackAction, screenMirrorActivity));
                        }
                        interstitialAd = InterstitialAdHolder.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(screenMirrorActivity);
                        }
                    } else {
                        callbackAction.invoke();
                    }
                    // The count is reset even when no ad was held, so the next two clicks pass the
                    // gate without an ad.
                    OnBoardingActivity.LaunchCounter.count = 0;
                    return;
                }
                mirrorCount = OnBoardingActivity.LaunchCounter.count + 1;
                OnBoardingActivity.LaunchCounter.count = mirrorCount;
                // On the no-ad path, enabled is set back to false after being set true above; only
                // the ad path leaves it true.
                SplashActivity.LaunchFlags.enabled = false;
                screenMirrorActivity.showInstructionDialog();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) host;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // Opens the site through the VIEW action with the URL as data; the launch flag is
                // cleared after the start call.
                intent.setData(Uri.parse("http://www.studio.example"));
                settingActivity.startActivity(intent);
                SplashActivity.LaunchFlags.enabled = false;
                return;
        }
    }
}
