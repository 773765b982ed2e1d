// Play Billing stand-in: PurchasesUpdatedListener (g: purchases updated).
package t5;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface p {
    void g(j_2 billingResult, List<Purchase> purchases);
}
