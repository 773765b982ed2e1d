/*
 * Callback for a detected-object mask checkbox, keyed by mask id. It constructs an lf0 select or
 * deselect event with the session id and the mask id parsed as an int, and calls j(). It then sets
 * the selected flag on every detected-object model whose required mask id matches, passes the
 * change to the objects adapter, refreshes the objects view and updates the remove button.
 */
package app.remove.editor;

import com.google.android.gms.internal.ads.lf0;

import java.util.ArrayList;

import app.layout.binding.RemoveObjectBinding;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.customview.AiDetectedObjectsView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class MaskSelectCheckboxCallback extends Lambda implements Function2 {
    public final RemoveObjectActivity activity;

    public MaskSelectCheckboxCallback(RemoveObjectActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unchecked casts: a non-String id or a non-Boolean flag throws ClassCastException before
        // any work is done.
        return invoke((String) obj, ((Boolean) obj2).booleanValue());
    }

    private final Object invoke(String id, boolean selected) {
        String maskId = id;
        boolean status = selected;
        Intrinsics.checkNotNullParameter(maskId, "masId");
        RemoveObjectActivity activity =this.activity;
        // The flag only picks which event name is sent; both branches send the same session id and
        // numeric id.
        if (status) {
            String sessionId = activity.getSessionId();
            // Integer.parseInt runs before any model changes. An id such as "12" is sent as 12,
            // while a non-numeric id throws NumberFormatException and leaves every model
            // untouched.
            new lf0("EDITOR_OBJECT_SELECT_MASK", sessionId, Integer.parseInt(maskId)).j();
        } else {
            String sessionId2 = activity.getSessionId();
            new lf0("EDITOR_OBJECT_DESELECT_MASK", sessionId2, Integer.parseInt(maskId)).j();
        }
        RemoveObjectBinding binding = activity.binding;
        if (binding != null) {
            AiDetectedObjectsView aiDetectedObjectsView = binding.aiObjectsView;
            aiDetectedObjectsView.getClass();
            // Matching uses string equality on getRequiredMaskId, so several models sharing one
            // mask id all take the same state. If nothing matches, no model changes, but the
            // adapter call and the refresh still run.
            for (DetectObjectModel model : (ArrayList<DetectObjectModel>) aiDetectedObjectsView.detectedObjects) {
                if (Intrinsics.areEqual(model.getRequiredMaskId(), maskId)) {
                    model.setSelected(status);
                }
            }

            // refresh
            aiDetectedObjectsView.objectsAdapter.setObjectSelected(maskId, selected);
            aiDetectedObjectsView.refresh();
            // The remove button is updated last, after the models, the adapter and the view
            // refresh.
            activity.updateRemoveButton();
            return Unit.INSTANCE;
        }
        // A null binding throws here after the event has already been sent.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
