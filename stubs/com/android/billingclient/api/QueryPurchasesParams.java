// Stand-in for Play Billing's com.android.billingclient.api.QueryPurchasesParams (com.android.billingclient:billing is served only as 4.0.0, which lacks QueryPurchasesParams).
package com.android.billingclient.api;

/** Which purchases to query: a BillingClient.ProductType. */
public final class QueryPurchasesParams {
    private final String productType;

    /** build(), as the code calls it. */
    public QueryPurchasesParams(Builder builder) {
        this.productType = builder.a;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    public static final class Builder {
        /** The product type, as the code sets it. */
        public String a;

        /** newBuilder(), as the code calls it; the argument is unused. */
        public Builder(Object unused) {
        }

        public Builder setProductType(String productType) {
            this.a = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(this);
        }
    }
}
