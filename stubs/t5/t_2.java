// Play Billing stand-in: SkuDetailsResult.
package t5;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Lacks billing-ktx's data-class equals.
 */
public final class t_2 {
    public final j_2 a;
    public final List<SkuDetails> b;

    public t_2(j_2 billingResult, List<SkuDetails> skuDetails) {
        this.a = billingResult;
        this.b = skuDetails;
    }
}
