// Play Billing stand-in: SkuDetails, a product as the Play Store lists it (b: its JSON; a(): its id; b(): its type).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String originalJson;
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.b = new JSONObject(jsonSkuDetails);
        if (b.optString("productId").isEmpty()) throw new IllegalArgumentException("SKU cannot be empty.");
        if (b.optString("type").isEmpty()) throw new IllegalArgumentException("SkuType cannot be empty.");
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SkuDetails && originalJson.equals(((SkuDetails) other).originalJson);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }
}
