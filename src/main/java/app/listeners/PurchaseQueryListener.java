package app.listeners;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bumptech.glide.manager.f_2;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;

import java.util.List;

/**
 * Stores whether any subscription purchase was returned and recreates the activity.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final PremiumActivity activity;

    public PurchaseQueryListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void d(BillingResult billingResult1, List list) {
        f_2.k(activity, "this$0");
        f_2.k(billingResult1, "billingResult1");
        f_2.k(list, "list");
        int i = 0;
        if (billingResult1.a == 0) {
            Log.d("testOffer", list.size() + " size");
            boolean purchased = true;
            if (!list.isEmpty()) {
                i = -1;
            }
            if (i != -1) {
                purchased = false;
            }
            activity.getEditor().putBoolean("isPremiumPurchased", purchased);
            activity.getEditor().apply();
            activity.recreate();
        }
    }
}
