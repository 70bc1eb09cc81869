// Stand-in for Play Billing's com.android.billingclient.api.ProductDetailsResponseListener (com.android.billingclient:billing is served only as 4.0.0, which lacks QueryPurchasesParams).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
