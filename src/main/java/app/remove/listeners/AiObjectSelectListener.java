/*
 * Relays a mask selection from AiDetectedObjectsView: invoke unboxes the mask id and selected
 * flag, passes them to the view's onObjectSelect handler when one is set, then refreshes the
 * view's selection.
 */
package app.remove.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.AiDetectedObjectsView;

public final class AiObjectSelectListener extends Lambda implements Function2 {
    public final AiDetectedObjectsView aiObjectsView;

    public AiObjectSelectListener(AiDetectedObjectsView aiObjectsView) {
        super(2);
        this.aiObjectsView = aiObjectsView;
    }

    @Override
    public final Object invoke(Object maskId, Object selected) {
        String id = (String) maskId;
        boolean isSel = ((Boolean) selected).booleanValue();
        Intrinsics.checkNotNullParameter(id, "maskId");
        Function2<String, Boolean, Unit> pick = aiObjectsView.getOnObjectSelect();
        if (pick != null) {
            pick.invoke(id, Boolean.valueOf(isSel));
        }
        // Reached with or without a handler, so the refresh never depends on onObjectSelect being
        // set.
        aiObjectsView.refreshSelection();
        return Unit.INSTANCE;
    }
}
