/*
 * Handles one of two clicks, chosen by the type code. Type 0 starts the monthly subscription
 * purchase on the premium screen. Any other type marks the launch flag and shares the app from
 * settings.
 */
package app.listeners;

import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;


import billing.BillingManager;

public final class PremiumSettingClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) host;
                BillingManager billingManager = premiumActivity.billingManager;
                // Throws NullPointerException if the premium screen has no billing manager yet, so
                // the purchase is not attempted.
                kotlin.jvm.internal.Intrinsics.checkNotNull(billingManager);
                // The monthly product id is read from the activity at click time.
                billingManager.launchPurchase(premiumActivity, premiumActivity.monthlyProductId);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) host;
                // The flag is set before sharing, and this listener never clears it.
                SplashActivity.LaunchFlags.enabled = true;
                settingActivity.shareApp();
                return;
        }
    }

    /**
     * host must be the activity the chosen type casts to.
     */
    public PremiumSettingClickListener(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }
}
