package app.model;

import app.billing.PurchaseRecord;

/** A newly seen store order, uploaded to the backend as a purchase record. */
public final class OrderInfo extends PurchaseRecord {
    /**
     * Copies the fields one by one, so any field added to PurchaseRecord has to be copied here as
     * well.
     */
    public OrderInfo(PurchaseRecord record) {
        state = record.state;
        acknowledged = record.acknowledged;
        purchaseTime = record.purchaseTime;
        orderId = record.orderId;
        token = record.token;
        skusJson = record.skusJson;
    }

    @Override
    public String toString() {
        // token is not part of this text.
        return "OrderInfo{orderId=" + orderId + ", state=" + state + ", acknowledged=" + acknowledged
                + ", purchaseTime=" + purchaseTime + ", skus=" + skusJson + "}";
    }
}
