// Merged Runnable under an obfuscated androidx.appcompat name: (target, id) picks the job. Case 2: the
// media controls' posted mode switch, after LayoutChangeListener has set minimal mode on or off.
package androidx.appcompat.widget;

import app.remove.listener.ControlsLayoutManager;

public final class r1_2 implements Runnable {
    private final Object target;
    private final int id;

    public r1_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 2) {
            ((ControlsLayoutManager) target).applyMinimalMode();
        }
    }
}
