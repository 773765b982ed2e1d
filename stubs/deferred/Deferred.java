// Firebase stand-in: the component runtime's Deferred under the name the sources use; its handler is Pending's.
package deferred;

public final class Deferred {
    private Deferred() {
    }

    public interface Handler extends Pending.Handler {
    }
}
