/*
 * Runs one of three clicks, chosen by the type code. Type 0 starts the yearly subscription
 * purchase through the premium screen's billing manager. Type 1 opens the publisher's store page
 * with a VIEW intent. Other types go back from the Wi-Fi screen with the shared slide transition.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.bralator.screencast.screenmirroring.R;


import billing.BillingManager;

public final class PremiumSettingWifiClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        // Each branch casts host, so the type must match the host's activity class.
        switch (type) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                BillingManager billingManager = premiumActivity.billingManager;
                // A null billing manager throws NullPointerException here, before any purchase
                // starts.
                kotlin.jvm.internal.Intrinsics.checkNotNull(billingManager);
                // Same call as the monthly button elsewhere, but with the yearly product id.
                billingManager.launchPurchase(premiumActivity, premiumActivity.yearlyProductId);
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) host;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The system resolves this address to a store app or a browser; if nothing can
                // handle VIEW, startActivity throws.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                settingActivity.startActivity(intent);
                return;
            default:
                WifiActivity wifiActivity = (WifiActivity) host;
                wifiActivity.onBackPressed();
                // Overriding after onBackPressed swaps the default exit animation for the slide
                // pair.
                wifiActivity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
        }
    }

    public PremiumSettingWifiClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
