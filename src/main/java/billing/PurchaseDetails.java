package billing;

/** What the premium screen learns of a completed purchase: its order id ("" when none is known). */
public final class PurchaseDetails {
    public final String orderId;

    public PurchaseDetails(String orderId) {
        this.orderId = orderId;
    }
}
