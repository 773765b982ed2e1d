// Play Billing stand-in: one product id in a SkuDetails query.
package t5;

public final class h0_2 {
    public final String a;

    public h0_2(String productId) {
        this.a = productId;
    }
}
