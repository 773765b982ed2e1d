// Play Billing stand-in: BillingResult under its readable names, as the inlined purchase flow uses it.
package billing;

public class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult() {}

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
