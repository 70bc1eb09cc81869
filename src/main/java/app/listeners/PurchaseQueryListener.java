/*
 * Handles the answer to the subscription query started by BillingConnectionListener. It writes
 * isPremiumPurchased in MyAppPreferences, the same key the ad gates read before showing an
 * interstitial.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;

import java.util.List;

/**
 * Stores whether any subscription purchase was returned, and recreates PremiumActivity to show it.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final Activity activity;

    public PurchaseQueryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult1, List list) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult1, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        // i only marks a non-empty list, so purchased ends up as !list.isEmpty(): size 0 gives
        // false and size 2 gives true, whatever the state of each purchase.
        int i = 0;
        // For any other value of field a, nothing is written and the stored flag keeps its old
        // value.
        if (billingResult1.a == 0) {
            Log.d("testOffer", list.size() + " size");
            boolean purchased = true;
            if (!list.isEmpty()) {
                i = -1;
            }
            if (i != -1) {
                purchased = false;
            }
            SharedPreferences.Editor editor = activity.getSharedPreferences("MyAppPreferences", 0).edit();
            editor.putBoolean("isPremiumPurchased", purchased);
            // apply() writes asynchronously; the recreate below does not wait for the value to be
            // on disk.
            editor.apply();
            // SplashActivity asks on every resume, so recreating it would ask again without end.
            if (activity instanceof PremiumActivity) {
                activity.recreate();
            }
        }
    }
}
