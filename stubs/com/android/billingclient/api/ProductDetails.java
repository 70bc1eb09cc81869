// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (com.android.billingclient:billing is served only as 4.0.0, which lacks QueryPurchasesParams).
package com.android.billingclient.api;

/** A product of the store: its id and type (BillingClient.ProductType). */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
