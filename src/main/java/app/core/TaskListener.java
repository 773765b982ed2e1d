/*
 * Acts as a listener-group event that only type-checks the listener, whichever type it was built
 * with. As an Action, run replaces a StateHolder's current value with the converted Snapshot. When
 * run is called, owner must be a StateHolder and payload a Snapshot.
 */
package app.core;

import app.convert.Converters;
import app.functions.Action;
import app.model.Snapshot;
import app.state.StateHolder;

import media.util.ListenerGroup;

public final class TaskListener implements ListenerGroup.Event, Action {
    public final Object owner;
    public final Object payload;
    /**
     * Selects the invoke branch; both branches do the same type check.
     */
    public final int type;

    public TaskListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }
    }

    @Override
    public final void run() {
        StateHolder stateHolder = (StateHolder) this.owner;
        Snapshot snapshot = (Snapshot) this.payload;
        Snapshot defaultSnapshot = StateHolder.defaultSnapshot;
        stateHolder.getClass();
        // The getClass call above makes a null holder throw before conversion starts. The previous
        // current value is replaced outright.
        stateHolder.current = Converters.convert(snapshot);
    }
}
