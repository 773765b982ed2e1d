// Stand-in: a library's state holder: current is the state made from the latest snapshot, defaultSnapshot the first one.
package app.state;

import app.model.Snapshot;

public final class StateHolder {
    public static final Snapshot defaultSnapshot = new Snapshot();
    public Snapshot current = defaultSnapshot;
}
