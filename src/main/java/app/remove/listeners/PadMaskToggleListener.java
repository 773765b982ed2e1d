/*
 * Adapter that unboxes a mask id and selected flag and passes them to the pad view's
 * toggleMaskSelect handler, read at call time; with none set it does nothing. A null flag fails on
 * unboxing before the id check, and a null id fails that check before the handler is read.
 */
package app.remove.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.IxveLioPadView;

public final class PadMaskToggleListener extends Lambda implements Function2 {
    public final IxveLioPadView padView;

    public PadMaskToggleListener(IxveLioPadView padView) {
        super(2);
        this.padView = padView;
    }

    @Override
    public final Object invoke(Object maskId, Object selected) {
        String id = (String) maskId;
        boolean isSel = ((Boolean) selected).booleanValue();
        Intrinsics.checkNotNullParameter(id, "masId");
        Function2<String, Boolean, Unit> toggle = padView.getToggleMaskSelect();
        if (toggle != null) {
            toggle.invoke(id, Boolean.valueOf(isSel));
        }
        return Unit.INSTANCE;
    }
}
