/*
 * Holds one fixed index: d ignores its span count, position and item count and always returns it,
 * and invoke passes it to the given listener's onModeChanged.
 */
package app.callbacks;

import common.Player;
import app.dialog.SaveFinishDialogFragment;
import util.ListenerSet;

public final class IndexCallback implements ListenerSet.Event, com.airbnb.epoxy.t_2.b_2 {
    public final int index;

    public IndexCallback(int value) {
        this.index = value;
    }

    @Override
    public final int d(int spanCount, int position, int itemCount) {
        int unused = SaveFinishDialogFragment.DEFAULT_INDEX;
        return index;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onModeChanged(index);
    }
}
