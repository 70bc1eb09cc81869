// Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (com.android.billingclient:billing is served only as 4.0.0, which lacks QueryPurchasesParams).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** Told how a purchase flow ended; purchases is null when nothing was bought. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
