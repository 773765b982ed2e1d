/*
 * Listener event that passes the boolean fixed at construction to setEnabled on each
 * Player.Listener it is invoked with.
 */
package app.callbacks;

import media.common.Player;
import media.util.ListenerSet;

public final /* synthetic */ class FlagSetter implements ListenerSet.Event {
    public final /* synthetic */ boolean f$0;

    public /* synthetic */ FlagSetter(boolean z) {
        this.f$0 = z;
    }

    @Override // media.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).setEnabled(this.f$0);
    }
}
