/*
 * Navigation click listener that, depending on kind, opens onboarding from the settings screen or
 * the system Wi-Fi settings from the Wi-Fi screen. Both paths use the same slide animation. target
 * is cast to the activity type that its kind expects, so a mismatch fails only when the view is
 * clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Navigation listener
 * Purpose: kind 0 opens the OnBoarding activity, anything else opens the Wi-Fi settings
 */
public final class OnBoardingClickListener implements View.OnClickListener {
    public final int kind;

    public final BaseActivity target;

    public OnBoardingClickListener(BaseActivity target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Navigate to OnBoarding
                SettingActivity activity = (SettingActivity) this.target;
                int cond = SettingActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // This static flag is set before the new screen starts. Because it is static, it
                // stays set for the life of the process across activities.
                SettingActivity.SplashFlags.splashAdShown = true;
                activity.startActivity(new Intent(activity, OnBoardingActivity.class));
                // The animation override runs right after startActivity so it applies to that
                // transition.
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
            }
            break;
            // Every kind other than 0 arrives here, so target must be a WifiActivity.
            default: {
                // Open the system Wi-Fi settings
                WifiActivity activity = (WifiActivity) this.target;
                int cond = WifiActivity.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the platform Wi-Fi settings page by its action string. The Wi-Fi screen
                // is not finished and stays beneath that page.
                activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
            }


        }
    }
}
