// Play Billing stand-in: BillingClientStateListener (a: setup finished, b: service disconnected).
package t5;

public interface h_2 {
    void a(j_2 billingResult);

    void b();
}
