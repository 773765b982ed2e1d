// Stand-in under the name the sources give it (app.core.EditorViewModel): an ExoPlayer analytics collector's state, the
// latest event time of each event kind, which the collector hands to its listeners with the events.
package app.core;

import android.util.SparseArray;

public final class EditorViewModel {
    public final SparseArray<PlayerListener.PositionInfo> eventTimes = new SparseArray<>();
}
