/*
 * Two-argument callback that adds or removes a list of mask ids in the selection list of the pad's
 * SnapDrawingView. When the flag is true, each id missing from the selection is appended. When it
 * is false, all the given ids are removed. Both paths reach the view through the activity binding
 * and then the pad's own binding, redraw the view, call refreshEditorUi on the activity and return
 * Unit. If either binding is still null, the call throws UninitializedPropertyAccessException and
 * the selection is left unchanged.
 */
package app.remove.editor;

import java.util.ArrayList;
import java.util.List;

import app.layout.binding.DrawingPadBinding;
import app.layout.binding.RemoveObjectBinding;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class MaskIdsToggleCallback extends Lambda implements Function2 {
    public final RemoveObjectActivity activity;

    public MaskIdsToggleCallback(RemoveObjectActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List of String and the second a Boolean. Other types throw
        // ClassCastException, and a null flag throws NullPointerException on unboxing.
        List<String> list = (List) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(list, "ids");
        if (booleanValue) {
            RemoveObjectBinding binding = this.activity.binding;
            if (binding != null) {
                IxveLioPadView padView = binding.padView;
                // getClass() serves only as a null check: a null padView throws
                // NullPointerException here.
                padView.getClass();
                DrawingPadBinding binding2 = padView.binding;
                if (binding2 != null) {
                    SnapDrawingView snapDrawingView = binding2.drawingView;
                    snapDrawingView.getClass();
                    // The view's own list object is edited in place, in the order of the given
                    // ids. Example: a selection of [a, b] with ids [b, c] becomes [a, b, c], and
                    // an empty ids list leaves it as is.
                    ArrayList<String> arrayList = snapDrawingView.selectedIds;
                    // Ids already in the selection are skipped, so each id is stored once.
                    for (String id : list) {
                        if (!arrayList.contains(id)) {
                            arrayList.add(id);
                        }
                    }
                    // One invalidate after the whole batch is enough to redraw all the added ids.
                    snapDrawingView.invalidate();
                    this.activity.refreshEditorUi();
                    return Unit.INSTANCE;
                }
                // Reached when the pad's inner binding is null; no id has been added yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The false flag takes the same two-binding path, but removes the ids instead of adding
        // them.
        RemoveObjectBinding binding = this.activity.binding;
        if (binding != null) {
            IxveLioPadView padView = binding.padView;
            padView.getClass();
            DrawingPadBinding binding2 = padView.binding;
            if (binding2 != null) {
                SnapDrawingView snapDrawingView = binding2.drawingView;
                snapDrawingView.getClass();
                ArrayList<String> arrayList = snapDrawingView.selectedIds;
                // removeAll drops every occurrence of each given id. An empty list changes nothing
                // but still redraws and refreshes.
                arrayList.removeAll(list);
                // Example: a selection of [a, b, a, c] with ids [a] becomes [b, c] before the
                // redraw.
                snapDrawingView.invalidate();
                this.activity.refreshEditorUi();
                return Unit.INSTANCE;
            }
            // A null pad binding throws here with the selection untouched.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
