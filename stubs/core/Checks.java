// Adapter: Kotlin's Intrinsics null checks under the name the sources use (as app.checks.NullChecks).
package core;

public final class Checks extends app.checks.NullChecks {
    private Checks() {
    }
}
