// Facebook SDK stand-in (not served): the user setting for automatic app-event logging (on, as the SDK ships it);
// ensureLoaded has nothing to load here.
package sdk;

public final class AutoLogSettings {
    public static final AutoLogSettings INSTANCE = new AutoLogSettings();
    public static final Flag autoLogFlag = new Flag(true);

    private AutoLogSettings() {
    }

    public void ensureLoaded() {
    }

    public static final class Flag {
        private final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
