package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import billing.BillingOptions;
import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.manager.f_2;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import compat.ActivityHost;

public final class PremiumNavClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityHost host;

    public PremiumNavClickListener(ActivityHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                f_2.k(premiumActivity, "this$0");
                BillingClient.Builder builder = new BillingClient.Builder(premiumActivity);
                builder.b();
                builder.c = BillingOptions.listener;
                BillingClient client = builder.a();
                client.startConnection(new BillingConnectionListener(client, premiumActivity));
                Handler handler;
                Runnable runnable;
                if (premiumActivity.premiumPurchased) {
                    handler = new Handler();
                    runnable = new RestoredToastRunnable(premiumActivity);
                } else {
                    handler = new Handler();
                    runnable = new androidx.activity.j_2(premiumActivity, 3);
                }
                handler.postDelayed(runnable, 1000);
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) host;
                f_2.k(settingActivity, "this$0");
                MainActivity.Flags.paused = false;
                MainActivity.Flags.loadFirstTime = true;
                WhiteBoardActivity.Flags.premiumOpened = false;
                MainPhotoActivity.premiumOpened = false;
                WifiActivity.Flags.premiumOpened = false;
                ScreenMirrorActivity.Flags.premiumOpened = false;
                SplashActivity.Flags.loaded = false;
                settingActivity.startActivity(new Intent(settingActivity, PremiumActivity.class));
                settingActivity.finish();
                return;
            default:
                WhiteBoardActivity whiteBoardActivity = (WhiteBoardActivity) host;
                f_2.k(whiteBoardActivity, "this$0");
                MainActivity.Flags.paused = false;
                MainActivity.Flags.loadFirstTime = false;
                WhiteBoardActivity.Flags.premiumOpened = true;
                MainPhotoActivity.premiumOpened = false;
                WifiActivity.Flags.premiumOpened = false;
                ScreenMirrorActivity.Flags.premiumOpened = false;
                SplashActivity.Flags.loaded = false;
                whiteBoardActivity.startActivity(new Intent(whiteBoardActivity, PremiumActivity.class));
                whiteBoardActivity.finish();
                return;
        }
    }
}
