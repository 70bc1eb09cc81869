// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (com.android.billingclient:billing is served only as 4.0.0, which lacks QueryPurchasesParams).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A billing client with nothing owned and nothing for sale that can be bought: the connection
 * always sets up, purchase queries answer with no purchases, and every purchase flow ends
 * USER_CANCELED. All answers are posted on the main looper.
 */
public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static List<Purchase> ownedPurchases = Collections.emptyList();

    /**
     * Test-only: the purchases that queryPurchasesAsync answers with from now on (the default is
     * none). Nothing in the app calls this; only a test may set a purchase.
     */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        ownedPurchases = purchases == null ? Collections.<Purchase>emptyList() : new ArrayList<>(purchases);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.c;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /** startConnection, as the code also calls it. */
    public void g(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers with the owned purchases: none, unless a test set some. */
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult billingResult = ready
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
        final List<Purchase> purchases = ready ? new ArrayList<>(ownedPurchases) : new ArrayList<>();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(billingResult, purchases));
    }

    /** Answers with one ProductDetails (id and type) for each product asked about. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        final BillingResult billingResult;
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
            billingResult = result(BillingResponseCode.OK, "");
        } else {
            billingResult = result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(billingResult, details));
    }

    /**
     * Starts a purchase flow. It ends with USER_CANCELED and no purchases, told to the
     * PurchasesUpdatedListener; nothing is ever bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
        }
        final PurchasesUpdatedListener listener = purchasesUpdatedListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "Purchase flow closed"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        /** The PurchasesUpdatedListener, as the code sets it (setListener). */
        public PurchasesUpdatedListener c;

        public Builder(Context context) {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /** enablePendingPurchases, as the code calls it. */
        public Builder b() {
            return enablePendingPurchases();
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.c = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this);
        }

        /** build, as the code calls it. */
        public BillingClient a() {
            return build();
        }
    }
}
