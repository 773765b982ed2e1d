/*
 * No-op action whose k only returns ii.l_2.a; the static instance can be shared.
 */
package app.editor.navigation;

public final class EmptyAction extends vi.k_2 implements ui.a_2 {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object k() {
        return ii.l_2.a;
    }
}
