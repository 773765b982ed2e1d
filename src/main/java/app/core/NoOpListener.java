/*
 * Listener event that only null-checks the PlayerListener; constructor arguments are discarded.
 */
package app.core;

import util.ListenerList;

public final class NoOpListener implements ListenerList.Event {
    public NoOpListener(PlayerListener.PositionInfo positionInfo, int i) {
    }

    @Override
    public final void invoke(Object o) {
        ((PlayerListener) o).getClass();
    }
}
