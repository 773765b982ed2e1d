/*
 * Listener event that holds a target object, an index and a kind. Kind 0 reports the removal of
 * the item at the target PlaybackInfo's position and the held index to a Player.Listener. Any
 * other kind passes the target, the index and the listener to a_2.Z.
 */
package app.callbacks;

import com.applovin.exoplayer2.l.p;
import media.common.Player;
import media.util.ListenerSet;

public final /* synthetic */ class IndexedAction implements ListenerSet.Event, p.a_2 {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int switching_field;

    @Override // media.util.ListenerSet.Event
    public final /* synthetic */ void invoke(Object obj) {
        int kind = this.switching_field;
        int index = this.f$1;
        Object target = this.f$0;
        switch (kind) {
            case 0:
                ((Player.Listener) obj).onItemRemoved(((PlaybackInfo) target).position, index);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.Z((com.applovin.exoplayer2.a.b_2.a_2) target, index,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    /**
     * The index comes first and the kind second, so swapping them at a call site quietly selects
     * the wrong branch.
     */
    public /* synthetic */ IndexedAction(int i, int kind, Object obj) {
        this.switching_field = kind;
        this.f$0 = obj;
        this.f$1 = i;
    }
}
