/*
 * Adapter that, when invoked, reads the pad view's onBrushChange handler at that moment and calls
 * it if set, so a handler assigned later is still used.
 */
package app.remove.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.IxveLioPadView;

public final class PadBrushChangeListener extends Lambda implements Function0 {
    public final IxveLioPadView padView;

    public PadBrushChangeListener(IxveLioPadView padView) {
        super(0);
        this.padView = padView;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> change = padView.getOnBrushChange();
        if (change != null) {
            change.invoke();
        }
        return Unit.INSTANCE;
    }
}
