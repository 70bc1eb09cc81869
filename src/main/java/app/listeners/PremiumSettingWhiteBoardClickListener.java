/*
 * Handles back navigation from the premium and whiteboard screens and app sharing from settings,
 * chosen by the type code. Type 0 goes back on the premium screen and shows a long toast if that
 * fails with ActivityNotFoundException. Type 1 sets the launch flag and shares the app. Other
 * types go back from the whiteboard with a slide transition.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.R;


public final class PremiumSettingWhiteBoardClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        // A type paired with a host of the wrong activity class throws ClassCastException at the
        // cast.
        switch (type) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                try {
                    premiumActivity.onBackPressed();
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // The value 1 is Toast.LENGTH_LONG.
                    Toast.makeText(premiumActivity, "Error! Please close App and open it again", 1).show();
                    return;
                }
            case 1:
                SettingActivity settingActivity = (SettingActivity) host;
                SplashActivity.LaunchFlags.enabled = true;
                settingActivity.shareApp();
                return;
            default:
                WhiteBoardActivity whiteBoardActivity = (WhiteBoardActivity) host;
                whiteBoardActivity.onBackPressed();
                // The transition is applied after onBackPressed, so the slide animation replaces
                // the default one for the screen change.
                whiteBoardActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
        }
    }

    public PremiumSettingWhiteBoardClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
