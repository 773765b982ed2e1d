/*
 * Handles a click on the tutorial overlay's auto-AI entry. It calls markAiTutorialSeen on the
 * activity, switches the bottom tools view to AUTO mode, constructs an lf0 with the spotlight
 * click event name and calls j() on it, then runs the optional completion callback.
 * TutorialInflateListener attaches it to the overlay's tutorialDetectAI view.
 */
package app.remove.editor;

import android.view.View;

import com.google.android.gms.internal.ads.lf0;

import app.layout.binding.RemoveObjectBinding;

import functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

public final class AutoAiTutorialClickListener implements View.OnClickListener {
    public final RemoveObjectActivity activity;
    /**
     * Follow-up run after the mode switch and event. It may be null, in which case the click ends
     * after the event.
     */
    public final NullaryFunction onComplete;

    public AutoAiTutorialClickListener(RemoveObjectActivity activity, NullaryFunction nullaryFunction) {
        this.activity = activity;
        this.onComplete = nullaryFunction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemoveObjectActivity activity = this.activity;
        // The activity is checked first, so a null activity fails here before any tutorial state
        // is marked.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Marking happens before the binding check, so the step counts as seen even when the click
        // then throws for a missing binding.
        activity.markAiTutorialSeen();
        RemoveObjectBinding binding = activity.binding;

        // The activity sets binding later; until it does, the click throws
        // UninitializedPropertyAccessException instead of changing mode.
        if (binding != null) {
            binding.toolsView.setMode(BottomToolsView.ToolMode.AUTO);
            new lf0("TUTORIAL_VIEW_AUTO_AI_CLICK_SPOTLIGHT").j();
            NullaryFunction nullaryFunction = this.onComplete;
            if (nullaryFunction != null) {
                // Runs last, so the callback finds the tools view already in AUTO mode.
                nullaryFunction.invoke();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
