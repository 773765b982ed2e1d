// Firebase stand-in: in-app messaging's dismiss types (not served): how a campaign was dismissed.
package metrics;

public final class Dismissal {
    private Dismissal() {
    }

    public enum Reason {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }
}
