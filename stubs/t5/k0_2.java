// Play Billing stand-in: the SkuDetails query sent to the Play Store service.
package t5;

import com.android.billingclient.api.PlayStoreBillingService;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class k0_2 implements Callable<Object> {
    private final c_2 client;
    private final String type;
    private final List<h0_2> products;
    private final g_2 listener;

    public k0_2(c_2 client, String type, List<h0_2> products, g_2 listener) {
        this.client = client;
        this.type = type;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        PlayStoreBillingService service = client.h;
        if (service == null) {
            listener.a(f0_2.l, null);
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (h0_2 product : products) ids.add(product.a);
        List<SkuDetails> details = new ArrayList<>();
        for (String json : service.details(type, ids)) details.add(new SkuDetails(json));
        // Always reports OK, unlike Play Billing, which passes on the response code and message
        // the service returns.
        listener.a(f0_2.k, details);
        return null;
    }
}
