/*
 * Wraps one BillingClient for subscription purchases. startConnection must run first: it sets
 * connected from the setup result, and launchPurchase reports onBillingError without querying
 * while that flag is false. launchPurchase looks up the product details, tells the listener they
 * loaded, then opens the flow. The outcome arrives later in onPurchasesUpdated, which the client
 * calls because this object is its listener.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * The premium screen's Play Billing: connects, buys a subscription by its product id and tells
 * the PurchaseListener what happened. A purchase is reported only when Play Billing returns one;
 * a flow the user leaves reports nothing, a failure reports onBillingError.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /** What the premium screen is told. */
    public interface PurchaseListener {
        void onBillingConnected();

        void onBillingError();

        void onProductsLoaded();

        void onPurchaseCompleted(String productId, PurchaseDetails details);
    }

    public final String licenseKey;
    private final PurchaseListener listener;
    private final BillingClient billingClient;
    /**
     * False until setup succeeds and false again after a disconnect. Nothing here reconnects, so
     * later launches fail until startConnection runs again.
     */
    private boolean connected;

    public BillingManager(Context context, String licenseKey, PurchaseListener listener) {
        this.licenseKey = licenseKey;
        this.listener = listener;
        this.billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    public void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (connected) {
                    listener.onBillingConnected();
                } else {
                    listener.onBillingError();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
                // A lost connection is reported the same way as a failed setup, through
                // onBillingError.
                listener.onBillingError();
            }
        });
    }

    /** Looks the subscription up, then opens Play's purchase flow for it. */
    public void launchPurchase(final Activity activity, final String productId) {
        if (!connected) {
            listener.onBillingError();
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            // A non-OK result and an OK result with no matching product both end in
            // onBillingError, so the caller sees a single failure signal.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || productDetailsList.isEmpty()) {
                listener.onBillingError();
                return;
            }
            // Reported before the flow opens. Only the first details entry is used, since the
            // query names a single product.
            listener.onProductsLoaded();
            ProductDetails productDetails = productDetailsList.get(0);
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .build()))
                    .build();
            BillingResult launchResult = billingClient.launchBillingFlow(activity, flowParams);
            // OK here only means the flow was shown; whether the user bought anything arrives in
            // onPurchasesUpdated.
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onBillingError();
            }
        });
    }

    /** How a purchase flow ended. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Each product id of each purchase gets its own onPurchaseCompleted call with that
        // purchase's order id, so a purchase holding two products reports twice.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                String orderId = purchase.getOrderId() != null ? purchase.getOrderId() : "";
                for (String productId : purchase.getProducts()) {
                    listener.onPurchaseCompleted(productId, new PurchaseDetails(orderId));
                }
            }
        } else if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            // Reached for every code other than USER_CANCELED that is not an OK with a purchase
            // list, so an OK with a null list is reported as an error too.
            listener.onBillingError();
        }
    }
}
