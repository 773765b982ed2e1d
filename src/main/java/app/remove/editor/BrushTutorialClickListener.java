/*
 * Handles a click on the tutorial overlay's brush entry. It calls markBrushTutorialSeen on the
 * activity, switches the bottom tools view to MANUAL mode, constructs an lf0 with the brush
 * spotlight event name and calls j(), then runs the optional completion callback.
 * TutorialInflateListener attaches it to the overlay's tutorialBrush view.
 */
package app.remove.editor;

import android.view.View;

import com.google.android.gms.internal.ads.lf0;

import app.layout.binding.RemoveObjectBinding;

import functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class BrushTutorialClickListener implements View.OnClickListener {
    public final RemoveObjectActivity activity;
    /**
     * Follow-up run after the mode switch and event. It may be null, in which case it is skipped.
     */
    public final NullaryFunction onComplete;

    public BrushTutorialClickListener(RemoveObjectActivity activity, NullaryFunction nullaryFunction) {
        this.activity = activity;
        this.onComplete = nullaryFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemoveObjectActivity activity = this.activity;
        // A null activity fails here, before the brush tutorial is marked seen.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Marking precedes the binding check, so a click that then throws for a missing binding
        // still leaves the brush step marked as seen.
        activity.markBrushTutorialSeen();
        RemoveObjectBinding binding = activity.binding;
        // If the activity has not set binding yet, the click throws
        // UninitializedPropertyAccessException and the tools view keeps its mode.
        if (binding != null) {
            binding.toolsView.setMode(BottomToolsView.ToolMode.MANUAL);
            new lf0("TUTORIAL_VIEW_BRUSH_CLICK_SPOTLIGHT").j();
            NullaryFunction nullaryFunction = this.onComplete;
            if (nullaryFunction != null) {
                // Runs after the switch, so the callback finds the tools view in MANUAL mode.
                nullaryFunction.invoke();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
