// Firebase stand-in: the component runtime's Deferred (not served); only its handler is named: handle runs with the
// provider of the component once it becomes available.
package deferred;

public final class Pending {
    private Pending() {
    }

    public interface Handler {
        void handle(Provider provider);
    }
}
