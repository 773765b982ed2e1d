// Facebook SDK stand-in (not served): the app-events logger's activation state; started once the app's activation is sent.
package events;

public final class ActivationTracker {
    public static final ActivationTracker INSTANCE = new ActivationTracker();
    public static boolean started;

    private ActivationTracker() {
    }
}
