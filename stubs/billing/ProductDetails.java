// Play Billing stand-in: ProductDetails, a product as the Play Store lists it (json; getPurchaseOffer: its one-time offer, if any).
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    private final OfferDetails purchaseOffer;

    public ProductDetails(String jsonProductDetails) throws JSONException {
        this.json = new JSONObject(jsonProductDetails);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.detailsToken = json.optString("skuDetailsToken");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.purchaseOffer = offer != null ? new OfferDetails(offer) : null;
    }

    public OfferDetails getPurchaseOffer() {
        return purchaseOffer;
    }

    /** An offer of the product (offerToken: what a purchase of it is launched with). */
    public static final class OfferDetails {
        public final String offerToken;

        public OfferDetails(JSONObject offer) {
            this.offerToken = offer.optString("offerIdToken");
        }
    }
}
