/*
 * Stand-in for Play billing's SkuDetails (com.android.billingclient:billing): the details of one
 * product, read from its JSON. a = the JSON text, b = the parsed JSON; a() = the product type.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        if (this.b.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("SKU cannot be empty.");
        }
    }

    /** The product type ("inapp" or "subs"). */
    public String a() {
        return this.b.optString("type");
    }

    public long getPriceAmountMicros() {
        return this.b.optLong("price_amount_micros");
    }

    public String getPrice() {
        return this.b.optString("price");
    }

    public String getPriceCurrencyCode() {
        return this.b.optString("price_currency_code");
    }

    public String getFreeTrialPeriod() {
        return this.b.optString("freeTrialPeriod");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + this.a;
    }
}
