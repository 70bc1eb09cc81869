package actions;

import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.SettingActivity;

import app.listeners.EmptyListener;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent row of the settings screen (shown only where GDPR applies): opens the consent
 * privacy-options form, whose dismissal needs no handling.
 */
public final class ConsentClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity host;

    public ConsentClickListener(SettingActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        UserMessagingPlatform.showPrivacyOptionsForm(host, EmptyListener.INSTANCE);
    }
}
