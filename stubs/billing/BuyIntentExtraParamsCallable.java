// Play Billing stand-in: asks the Play Store service for the buy intent of one product, with the flow's extra parameters.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.PlayStoreBillingService;

import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String productType;
    private final Bundle extraParams;

    public BuyIntentExtraParamsCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
                                        BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        PlayStoreBillingService service = client.service();
        return service != null ? service.buyIntent(client.context, productId, productType, extraParams) : null;
    }
}
