// Stand-in: a library's snapshot converter; the state it makes is the snapshot itself.
package app.convert;

import app.model.Snapshot;

public final class Converters {
    private Converters() {
    }

    public static Snapshot convert(Snapshot snapshot) {
        return snapshot;
    }
}
