// Play Billing stand-in: asks the Play Store service for the buy intent of one product.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.PlayStoreBillingService;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String productType;

    public BuyIntentCallable(BillingClientImpl client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        PlayStoreBillingService service = client.service();
        return service != null ? service.buyIntent(client.context, productId, productType, new Bundle()) : null;
    }
}
