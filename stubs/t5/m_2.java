// Play Billing stand-in: ProductDetailsResult.
package t5;

import billing.ProductDetails;

import java.util.List;

/**
 * Lacks billing-ktx's data-class equals.
 */
public final class m_2 {
    public final j_2 a;
    public final List<ProductDetails> b;

    public m_2(j_2 billingResult, List<ProductDetails> productDetails) {
        this.a = billingResult;
        this.b = productDetails;
    }
}
