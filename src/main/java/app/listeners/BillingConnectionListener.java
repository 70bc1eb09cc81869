/*
 * Runs the first step of a subscription check, for PremiumActivity or SplashActivity. When the
 * connection to the billing service is ready, it asks the same BillingClient for purchases of type
 * "subs". It passes the activity on to PurchaseQueryListener, which stores the answer in
 * preferences. A dropped connection is only logged.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks existing subscriptions when the app establishes the connection to the Play Billing service
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    /**
     * The client that was connected; the purchase query must go through this same instance.
     */
    public final BillingClient client;
    public final Activity activity;

    /** The activity is PremiumActivity (restore) or SplashActivity (each resume). */
    public BillingConnectionListener(BillingClient billingClient, Activity activity) {
        this.client = billingClient;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The query is issued only when field a of the result is 0; for any other value the method
        // ends with no retry and no stored change.
        if (billingResult.a == 0) {
            QueryPurchasesParams.Builder builder = new QueryPurchasesParams.Builder(null);
            // The string "subs" is put into field a of the builder before the params are built
            // from it, so the query asks for subscriptions only.
            builder.a = "subs";
            QueryPurchasesParams params = new QueryPurchasesParams(builder);
            client.queryPurchasesAsync(params, new PurchaseQueryListener(activity));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Nothing reconnects here, so a later check needs a new startConnection call, as the
        // restore button does with a fresh client on each click.
        Log.d("Error", "ServiceDisconnected");
    }
}
