/*
 * Static helpers that map small integer modes to durations, checked mode numbers and names, plus
 * two helpers that concatenate strings into a StringBuilder.
 */
package app.remove.listeners;

public final class ProtocolUtils {
    /**
     * Modes 1, 2 and 3 give 2000, 3500 and 5000 milliseconds; any other mode throws instead of
     * returning a value.
     */
    public static long getDurationMillis(int mode) {
        if (mode == 1) {
            return 2000;
        } else if (mode == 2) {
            return 3500;
        } else if (mode == 3) {
            return 5000;
        } else {
            throw null;
        }
    }

    /**
     * Returns 1 or 2 unchanged and throws for any other value, so it acts as a range check.
     */
    public static int checkMode(int mode) {
        if (mode == 1) {
            return 1;
        } else if (mode == 2) {
            return 2;
        } else {
            throw null;
        }
    }

    /**
     * Appends prefix, mode, tag, sequence and message in that order with no separators; for
     * example ("a", 1, "b", 7, "c") gives "a1b7c".
     */
    public static StringBuilder buildMessage(String prefix, int mode, String tag, int sequence, String message) {
        return new StringBuilder(prefix)
                .append(mode)
                .append(tag)
                .append(sequence)
                .append(message);
    }

    public static StringBuilder concat(String prefix, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(suffix);
    }

    /**
     * Unknown modes return the four-letter string "null", not a null reference.
     */
    public static String getModeName(int mode) {
        if (mode == 1) {
            return "TLS";
        } else if (mode == 2) {
            return "PLAINTEXT";
        } else {
            return "null";
        }
    }
}
