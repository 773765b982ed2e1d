// Play Billing stand-in: the Play Store's billing service, at the binding the billing client makes ("com.android.vending.billing.InAppBillingService.BIND").
// It answers unpaid: no purchases, until a test's own call to purchase() adds one. Every product asked for is listed at one plain price.
package com.android.billingclient.api;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PlayStoreBillingService extends Binder {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    private final List<String> purchases = new ArrayList<>();

    public boolean subscriptionsSupported() {
        return true;
    }

    /** The purchases of this type, as the JSON the store reports. */
    public synchronized List<String> purchases(String type) {
        List<String> found = new ArrayList<>();
        for (String json : purchases) {
            try {
                if (type.equals(new JSONObject(json).optString("type"))) found.add(json);
            } catch (JSONException ignored) {
            }
        }
        return found;
    }

    /** Marks the purchase with this token acknowledged; false when the store holds no such purchase. */
    public synchronized boolean acknowledge(String purchaseToken) {
        for (int i = 0; i < purchases.size(); i++) {
            try {
                JSONObject purchase = new JSONObject(purchases.get(i));
                if (purchaseToken.equals(purchase.optString("purchaseToken"))) {
                    purchases.set(i, purchase.put("acknowledged", true).toString());
                    return true;
                }
            } catch (JSONException ignored) {
            }
        }
        return false;
    }

    /** Whether the store holds a purchase with this token. */
    public synchronized boolean holds(String purchaseToken) {
        for (String json : purchases) {
            try {
                if (purchaseToken.equals(new JSONObject(json).optString("purchaseToken"))) return true;
            } catch (JSONException ignored) {
            }
        }
        return false;
    }

    /** The listing of each product id, of this type. */
    public List<String> details(String type, List<String> productIds) {
        List<String> details = new ArrayList<>();
        for (String id : productIds) {
            try {
                details.add(new JSONObject()
                        .put("productId", id)
                        .put("type", type)
                        .put("title", id)
                        .put("description", "")
                        .put("price", "$0.99")
                        .put("price_amount_micros", 990000L)
                        .put("price_currency_code", "USD")
                        .toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return details;
    }

    /** The buy intent of a product: there is no purchase screen here, so the answer is that the user cancelled (1). */
    public Bundle buyIntent(Context context, String productId, String type, Bundle extraParams) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "No purchase screen in the stand-in Play Store.");
        return answer;
    }

    /** For tests only: records a purchase of productId, unacknowledged, and broadcasts it as Play does after a purchase flow. */
    public void purchase(Context context, String productId, String type) {
        String json;
        try {
            json = new JSONObject()
                    .put("orderId", "GPA.stand-in-" + productId)
                    .put("packageName", context.getPackageName())
                    .put("productId", productId)
                    .put("type", type)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId)
                    .put("acknowledged", false)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            purchases.add(json);
        }
        ArrayList<String> data = new ArrayList<>();
        data.add(json);
        context.sendBroadcast(new Intent(PURCHASES_UPDATED)
                .setPackage(context.getPackageName())
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data));
    }
}
