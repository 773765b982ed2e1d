// Play Billing stand-in: the purchases query sent to the Play Store service.
package t5;

import com.android.billingclient.api.PlayStoreBillingService;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unlike Play Billing, one call reads every purchase, unpaged, each with an empty signature.
 */
public final class a0_2 implements Callable<Object> {
    private final c_2 client;
    private final String type;
    private final f_2 listener;

    public a0_2(c_2 client, String type, f_2 listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        PlayStoreBillingService service = client.h;
        if (service == null) {
            listener.a(f0_2.l, bb.b_2.g);
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String json : service.purchases(type)) purchases.add(new Purchase(json, ""));
        listener.a(f0_2.k, purchases);
        return null;
    }
}
