/*
 * Callback for an object checkbox, keyed by mask id. It constructs an lf0 select or deselect event
 * with the session id and the id parsed as an int, and calls j(). It then flips the id's
 * membership in the pad's SnapDrawingView selection, redraws that view and updates the remove
 * button. The flag only picks the event name; whether the id is added or removed depends on
 * whether it is already in the list.
 */
package app.remove.editor;

import com.google.android.gms.internal.ads.lf0;

import app.layout.binding.DrawingPadBinding;
import app.layout.binding.RemoveObjectBinding;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class ObjectCheckboxListener extends Lambda implements Function2 {
    public final RemoveObjectActivity activity;

    public ObjectCheckboxListener(RemoveObjectActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String id or a non-Boolean flag throws ClassCastException; a null flag throws
        // NullPointerException on unboxing.
        return invoke((String) obj, ((Boolean) obj2).booleanValue());
    }

    private final Object invoke(String str, boolean selected) {
        Intrinsics.checkNotNullParameter(str, "maskId");
        RemoveObjectActivity activity =this.activity;
        if (selected) {
            String sessionId = activity.getSessionId();
            // parseInt precedes the selection change, so a non-numeric id throws
            // NumberFormatException with the list unchanged.
            new lf0("EDITOR_OBJECT_SELECT_CHECKBOX", sessionId, Integer.parseInt(str)).j();
        } else {
            String sessionId2 = activity.getSessionId();
            new lf0("EDITOR_OBJECT_DESELECT_CHECKBOX", sessionId2, Integer.parseInt(str)).j();
        }
        RemoveObjectBinding binding = activity.binding;
        if (binding != null) {
            IxveLioPadView padView = binding.padView;
            // getClass() works as a null check on padView, throwing NullPointerException if it is
            // absent.
            padView.getClass();
            DrawingPadBinding binding2 = padView.binding;
            if (binding2 != null) {
                SnapDrawingView snapDrawingView = binding2.drawingView;
                snapDrawingView.getClass();
                // Current membership decides the action: a present id is removed and an absent one
                // is added. remove(Object) drops only the first occurrence, so a list of [a, a]
                // becomes [a] after one click.
                if (snapDrawingView.selectedIds.contains(str)) {
                    snapDrawingView.selectedIds.remove(str);
                } else {
                    snapDrawingView.selectedIds.add(str);
                }
                snapDrawingView.invalidate();
                // This path finishes with updateRemoveButton, where MaskIdsToggleCallback calls
                // refreshEditorUi.
                activity.updateRemoveButton();
                return Unit.INSTANCE;
            }
            // Either binding being null throws here, after the event has been sent and before the
            // list changes.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
