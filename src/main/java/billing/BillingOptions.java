package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

import purchases.PurchaseUpdateListeners;

/**
 * Options of the premium screen's restore client. That client only reads the subscriptions
 * already owned and starts no purchase, so its purchases-updated listener has nothing to do.
 */
public final class BillingOptions {
    public static final PurchasesUpdatedListener listener = PurchaseUpdateListeners.DEFAULT;

    private BillingOptions() {
    }
}
