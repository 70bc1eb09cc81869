/*
 * One click listener class serves three screens by action code. Code 0 restores purchases on the
 * premium screen: it builds a new BillingClient and connects it with BillingConnectionListener.
 * That listener then queries subscriptions, and PurchaseQueryListener stores the result and
 * recreates PremiumActivity. A toast follows one second later. Code 1 (settings) and any other
 * code (whiteboard) reset the shared navigation flags and open PremiumActivity, finishing the
 * caller.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import billing.BillingOptions;
import com.android.billingclient.api.BillingClient;
import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;

public final class PremiumNavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public PremiumNavClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // A new client is built on every click: b() is called and c is set to
                // BillingOptions.listener on the builder before a() returns the client.
                BillingClient.Builder builder = new BillingClient.Builder(premiumActivity);
                builder.b();
                builder.c = BillingOptions.listener;
                BillingClient client = builder.a();
                client.startConnection(new BillingConnectionListener(client, premiumActivity));
                Handler handler;
                Runnable runnable;
                // The toast choice uses premiumPurchased as the activity holds it at click time,
                // not the result of the query just started.
                if (premiumActivity.premiumPurchased) {
                    handler = new Handler();
                    runnable = new RestoredToastRunnable(premiumActivity);
                } else {
                    handler = new Handler();
                    runnable = new NoSubscriptionToastRunnable(premiumActivity, 3);
                }
                // The toast is posted 1000 ms later on the thread that handled the click.
                handler.postDelayed(runnable, 1000);
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) host;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The two premium entry paths set the same flags except three: from settings,
                // toSettings is true and SplashState.isShown false; from the whiteboard, isShown
                // is true and toSettings false. Both clear toMain and the rest.
                MainActivity.MainFlags.toMain = false;
                MainActivity.MainFlags.toSettings = true;
                WhiteBoardActivity.SplashState.isShown = false;
                MainPhotoActivity.premiumOpened = false;
                WifiActivity.WifiFlags.toWifi = false;
                ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
                SplashActivity.LaunchFlags.loaded = false;
                settingActivity.startActivity(new Intent(settingActivity, PremiumActivity.class));
                // The caller is finished, so it is not left below the premium screen.
                settingActivity.finish();
                return;
            default:
                WhiteBoardActivity whiteBoardActivity = (WhiteBoardActivity) host;
                Intrinsics.checkNotNullParameter(whiteBoardActivity, "this$0");
                // The whiteboard path sets toSettings false and SplashState.isShown true, the
                // reverse of the settings path; the other flags are cleared the same way.
                MainActivity.MainFlags.toMain = false;
                MainActivity.MainFlags.toSettings = false;
                WhiteBoardActivity.SplashState.isShown = true;
                MainPhotoActivity.premiumOpened = false;
                WifiActivity.WifiFlags.toWifi = false;
                ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
                SplashActivity.LaunchFlags.loaded = false;
                whiteBoardActivity.startActivity(new Intent(whiteBoardActivity, PremiumActivity.class));
                whiteBoardActivity.finish();
                return;
        }
    }
}
