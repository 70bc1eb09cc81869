/*
 * One click listener class serves four screens by action code, casting the host to the activity
 * that code expects. Code 0 sends the feedback text by Gmail, 1 moves from MainActivity to
 * SettingActivity, and 2 opens WifiActivity from the mirror screen. Any other code restarts the
 * settings screen. The increments in code 1 and the default branch feed the shared ad-gate counter
 * used by the other listeners.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.FeedbackActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;

public final class FeedbackSendClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branch; any other value falls to default, which needs a
     * SettingActivity host.
     */
    public final int action;
    public final BaseActivity host;

    public FeedbackSendClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) host;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // The text is read at click time, so any edit up to the send is included; empty
                // text is still sent.
                String text = feedbackActivity.getBinding().feedbackText.getText().toString();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // setPackage limits the SEND intent to Gmail; when Gmail is absent,
                    // startActivity throws ActivityNotFoundException, and the catch below turns
                    // that into a toast.
                    intent.setPackage("com.google.android.gm");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@studio.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Feedback to Cast Phone to TV");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    feedbackActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(feedbackActivity, "Gmail not Installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                MainActivity mainActivity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                OnBoardingActivity.LaunchCounter.count++;
                SplashActivity.LaunchFlags.enabled = false;
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                mainActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                // MainActivity is finished after SettingActivity starts, so it is not left below
                // settings in the back stack.
                mainActivity.finish();
                return;
            case 2:
                ScreenMirrorActivity screenMirrorActivity = (ScreenMirrorActivity) host;
                Intrinsics.checkNotNullParameter(screenMirrorActivity, "this$0");
                // As in the Wi-Fi branch of the main screen, the activity's own intent is
                // replaced, so getIntent() on this activity returns the WifiActivity intent
                // afterwards.
                screenMirrorActivity.setIntent(new Intent(screenMirrorActivity, WifiActivity.class));
                screenMirrorActivity.getIntent().putExtra("Main", "Main");
                screenMirrorActivity.startActivity(screenMirrorActivity.getIntent());
                screenMirrorActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) host;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Starting a fresh SettingActivity and finishing the current one replaces the
                // screen with a new instance.
                settingActivity.startActivity(new Intent(settingActivity, SettingActivity.class));
                settingActivity.finish();
                OnBoardingActivity.LaunchCounter.count++;
                SplashActivity.LaunchFlags.enabled = false;
                return;
        }
    }
}
