// Firebase stand-in: a role of datatransport's merged lambdas under the name the sources use. Source names the role
// only; the lambda that plays it keeps no method of its own for it.
package providers;

public final class Providers {
    private Providers() {
    }

    public interface Source {
    }
}
