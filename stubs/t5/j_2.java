// Play Billing stand-in: BillingResult (a: response code, b: debug message).
package t5;

public final class j_2 {
    public int a;
    public String b = "";

    public j_2() {}

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
