// Play Billing stand-in: ProductDetails, a product as the Play Store lists it for the product-details query.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;

    public ProductDetails(String jsonProductDetails) throws JSONException {
        this.json = new JSONObject(jsonProductDetails);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
    }
}
