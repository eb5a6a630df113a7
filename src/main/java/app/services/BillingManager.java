package app.services;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingManager {
    private BillingManager() {
    }

    /** The order record sent to the server for one purchase. */
    public static JSONObject toOrder(Purchase purchase) {
        JSONObject source = purchase.c;
        JSONObject order = new JSONObject();
        try {
            // optString gives "" and optLong gives 0 for missing fields, so an incomplete purchase
            // still builds an order.
            order.put("orderId", source.optString("orderId"));
            order.put("packageName", source.optString("packageName"));
            order.put("products", new org.json.JSONArray(purchase.c()));
            order.put("purchaseTime", source.optLong("purchaseTime"));
            order.put("purchaseToken", purchase.b());
            order.put("purchaseState", purchase.a());
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return order;
    }
}
