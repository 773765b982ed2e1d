// Play Billing stand-in: BillingFlowParams, what a purchase flow is launched with.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public final ArrayList<SkuDetails> skuDetailsList;
    public final List<ProductDetailsParams> productDetailsParamsList;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public final SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
    public boolean extraFlag;
    public boolean offerPersonalized;

    BillingFlowParams(Builder builder) {
        this.skuDetailsList = builder.skuDetailsList != null ? builder.skuDetailsList : new ArrayList<>();
        this.productDetailsParamsList = builder.productDetailsParamsList != null ? builder.productDetailsParamsList : new ArrayList<>();
    }

    public static final class Builder {
        public ArrayList<SkuDetails> skuDetailsList;
        public ArrayList<ProductDetailsParams> productDetailsParamsList;

        public BillingFlowParams build() {
            boolean hasSkus = skuDetailsList != null && !skuDetailsList.isEmpty();
            boolean hasProducts = productDetailsParamsList != null && !productDetailsParamsList.isEmpty();
            if (!hasSkus && !hasProducts) throw new IllegalArgumentException("Details of the products must be provided.");
            if (hasSkus && hasProducts) throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
            return new BillingFlowParams(this);
        }
    }

    /** The product to buy and the offer it is bought at. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * Unlike the library's builder, nothing here rejects a missing productDetails.
         */
        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    /** The subscription a purchase replaces (none by default). */
    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int prorationMode;
    }
}
