/*
 * Wraps a SetToolAction so that calling k runs that action's k and then returns ii.l_2.a.
 */
package app.editor.navigation;

public final class ActionWrapper extends vi.k_2 implements ui.a_2 {
    public final ui.a_2<ii.l_2> action;

    public ActionWrapper(SetToolAction setToolAction) {
        super(0);
        this.action = setToolAction;
    }

    @Override
    public final Object k() {
        this.action.k();
        return ii.l_2.a;
    }
}
