// Play Billing stand-in: the product-details query sent to the Play Store service.
package t5;

import com.android.billingclient.api.PlayStoreBillingService;
import billing.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class l0_2 implements Callable<Object> {
    private final c_2 client;
    private final q_2 params;
    private final e_2 listener;

    public l0_2(c_2 client, q_2 params, e_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        PlayStoreBillingService service = client.h;
        if (service == null) {
            listener.a(f0_2.l, new ArrayList<>());
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (q_2.b_2 product : params.a) ids.add(product.a);
        List<ProductDetails> details = new ArrayList<>();
        for (String json : service.details(params.a.get(0).b, ids)) details.add(new ProductDetails(json));
        // Always reports OK, unlike Play Billing, which passes on the response code and message
        // the service returns.
        listener.a(f0_2.k, details);
        return null;
    }
}
