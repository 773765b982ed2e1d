/*
 * Listener-group event whose constructor discards its arguments and whose invoke only casts the
 * listener to PlayerListener, throwing on null or another type.
 */
package app.core;

import media.util.ListenerGroup;

public final class ListenerAdapter implements ListenerGroup.Event {
    public ListenerAdapter(PlayerListener.PositionInfo positionInfo, int i) {
        // Arguments are not kept.
    }

    @Override // media.util.ListenerGroup.Event
    public final void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }
}
