// Play Billing stand-in: the builder of one product id in a SkuDetails query (a: the id).
package t5;

public final class g0_2 {
    public Object a;
}
