// Firebase stand-in: the component runtime's Deferred under the name the sources also use; its Handler is Pending.Handler.
package deferred;

public final class Deferred {
    private Deferred() {
    }

    public interface Handler extends Pending.Handler {
    }
}
