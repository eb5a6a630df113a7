package app.model;

import app.billing.PurchaseRecord;

/** A newly seen store order, uploaded to the backend as a purchase record. */
public final class OrderInfo extends PurchaseRecord {
    @Override
    public String toString() {
        return "OrderInfo{orderId=" + orderId + ", state=" + state + ", acknowledged=" + acknowledged
                + ", purchaseTime=" + purchaseTime + ", skus=" + skusJson + "}";
    }
}
