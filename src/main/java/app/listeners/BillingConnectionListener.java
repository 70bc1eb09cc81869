package app.listeners;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.manager.f_2;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;

/**
 * Checks existing subscriptions when the app establishes the connection to the Play Billing service
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingClient client;
    public final PremiumActivity activity;

    public BillingConnectionListener(BillingClient billingClient, PremiumActivity premiumActivity) {
        this.client = billingClient;
        this.activity = premiumActivity;
    }

    @Override
    public void c(BillingResult billingResult) {
        f_2.k(billingResult, "billingResult");
        if (billingResult.a == 0) {
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder(null);
            builder.a = "subs";
            QueryPurchasesParams params = new QueryPurchasesParams(builder);
            client.queryPurchasesAsync(params, new PurchaseQueryListener(activity));
        }
    }

    @Override
    public void f() {
        Log.d("Error", "ServiceDisconnected");
    }
}
