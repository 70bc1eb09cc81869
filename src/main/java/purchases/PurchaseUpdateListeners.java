package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The purchases-updated listener of the splash's billing client. That client only checks the
 * subscriptions already owned and starts no purchase, so there is nothing to handle here.
 */
public final class PurchaseUpdateListeners implements PurchasesUpdatedListener {
    public static final PurchaseUpdateListeners DEFAULT = new PurchaseUpdateListeners();

    private PurchaseUpdateListeners() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
