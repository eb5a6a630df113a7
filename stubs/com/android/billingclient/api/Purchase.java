/*
 * Stand-in for Play billing's Purchase (com.android.billingclient:billing): the data of one purchase,
 * read from its JSON. The billing stand-in reports no purchases; only a test builds one.
 * a = the JSON text, b = the signature, c = the parsed JSON; a() = state, b() = token, c() = products.
 */
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /** The purchase state: 1 purchased, 2 pending. */
    public int a() {
        return this.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    /** The purchase token. */
    public String b() {
        return this.c.optString("token", this.c.optString("purchaseToken"));
    }

    /** The product ids of the purchase. */
    public ArrayList<String> c() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = this.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.c.has("productId")) {
            products.add(this.c.optString("productId"));
        }
        return products;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + this.a;
    }
}
