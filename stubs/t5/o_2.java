// Play Billing stand-in: PurchasesResult.
package t5;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Lacks billing-ktx's data-class equals.
 */
public final class o_2 {
    public final j_2 a;
    public final List<Purchase> b;

    public o_2(j_2 billingResult, List<Purchase> purchases) {
        this.a = billingResult;
        this.b = purchases;
    }
}
