/*
 * A click listener shared by several screens, with the branch chosen by kind. Each branch casts
 * target to the type it needs: a dialog to close, the settings screen to open feedback from, or
 * the Wi-Fi screen to leave for the premium screen. A target of the wrong type throws
 * ClassCastException when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bralator.screencast.screenmirroring.Activities.FeedbackActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Click listener whose action is chosen by kind:
 * 0 dismisses an alert dialog, 1 opens the feedback screen,
 * anything else resets flags and opens the premium screen.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public SwitchClickListener(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                // Dismiss the dialog if it is showing
                AlertDialog alertDialog = (AlertDialog) target;
                int cond = MainActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The isShowing check means dismiss only runs on a dialog that is still on screen.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
            break;
            case 1: {
                // Open feedback
                SettingActivity activity = (SettingActivity) this.target;
                int cond = SettingActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                // The settings screen is not finished, so pressing back from feedback returns to
                // it.
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
            }
            break;
            // Every kind other than 0 and 1 arrives here, so target must be a WifiActivity.
            default : {
                // Reset flags and open premium
                WifiActivity activity = (WifiActivity) this.target;
                int cond = WifiActivity.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                // Before leaving, this branch clears static flags on several activities and sets
                // only WifiFlags.toWifi to true. Because these flags are static, they outlast this
                // activity and are what other screens see next.
                MainActivity.MainFlags.toMain = false;
                MainActivity.MainFlags.toSettings = false;
                WhiteBoardActivity.SplashState.isShown = false;
                MainPhotoActivity.premiumOpened = false;
                WifiActivity.WifiFlags.toWifi = true;
                ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
                SplashActivity.LaunchFlags.loaded = false;

                // Premium is started first, and then finish removes the Wi-Fi screen, so pressing
                // back from premium does not return here.
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                activity.finish();
            }
        }
    }
}
