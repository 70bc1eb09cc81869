package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;

import app.listeners.BaseActivity;

/**
 * Click listener whose action is chosen by kind: 2 opens the Play subscriptions page (premium
 * screen), 3 shares the app through Gmail (settings), anything else is the whiteboard exit
 * dialog's yes, which closes the whiteboard.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public PrivacyClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                PremiumActivity premiumActivity = (PremiumActivity) host;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions"));
                // As with the privacy link: a toast instead of a crash when nothing opens the URL.
                if (intent.resolveActivity(premiumActivity.getPackageManager()) != null) {
                    premiumActivity.startActivity(intent);
                } else {
                    Toast.makeText(premiumActivity, "No application can handle this request. Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 3: {
                SettingActivity settingActivity = (SettingActivity) host;
                settingActivity.shareToPackage("com.google.android.gm", "Gmail");
                return;
            }
            default: {
                // Finishing the whiteboard also takes down the exit dialog shown over it.
                WhiteBoardActivity whiteBoardActivity = (WhiteBoardActivity) host;
                whiteBoardActivity.finish();
            }
        }
    }
}
