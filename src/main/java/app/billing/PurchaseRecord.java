package app.billing;

/**
 * A purchase as uploaded to the backend; skusJson is a JSON array of product ids.
 */
public class PurchaseRecord {
    public int state;
    public boolean acknowledged;
    public long purchaseTime;
    public String orderId;
    public String token;
    /**
     * This is a string and not a list, so parse it to read the ids.
     */
    public String skusJson;
}
