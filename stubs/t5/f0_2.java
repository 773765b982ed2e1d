// Play Billing stand-in: the billing client's fixed results.
package t5;

public final class f0_2 {
    public static final j_2 c = new j_2(3, "Billing service unavailable on device.");
    public static final j_2 d = new j_2(5, "Client is already in the process of connecting to billing service.");
    public static final j_2 e = new j_2(5, "SKU list must be set.");
    public static final j_2 f = new j_2(5, "SKU type must be set.");
    public static final j_2 g = new j_2(5, "Product type must be set.");
    public static final j_2 j = new j_2(6, "An internal error occurred.");
    public static final j_2 k = new j_2(0, "");
    public static final j_2 l = new j_2(-1, "Service connection is disconnected.");
    public static final j_2 m = new j_2(-3, "Timeout communicating with service.");
    public static final j_2 q = new j_2(-2, "Client does not support subscriptions.");

    private f0_2() {}
}
