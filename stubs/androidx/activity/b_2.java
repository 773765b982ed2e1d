// Merged Runnable under an obfuscated androidx.activity name: (target, id) picks the job. Case 7: the
// remove-object pad's delayed step after a stroke ends, which tells the screen the brush changed.
package androidx.activity;

import ixvelio.app.remove.customview.IxveLioPadView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Runnable {
    private final Object target;
    private final int id;

    public b_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 7) {
            Function0<Unit> onBrushChange = ((IxveLioPadView) target).getOnBrushChange();
            if (onBrushChange != null) {
                onBrushChange.invoke();
            }
        }
    }
}
