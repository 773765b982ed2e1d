/*
 * Dispatches a click to one of three handlers chosen by kind. Kind 0 forwards to
 * EffectsEpoxyController.onEffectClicked. Kind 1 confirms whichever RemoveObjectActivity tutorial
 * is visible. Any other kind passes an error's action to
 * RemoveBackgroundMainEditorFragment.handleError. Kind 1 checks the auto-AI tutorial before the
 * brush tutorial and stores the confirmed one in the snap_edit preferences. It runs the callback
 * only when neither tutorial view is found visible.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.r60;

import app.layout.binding.TutorialBinding2;

import functions.NullaryFunction;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import vi.Intrinsics;
import state.ErrorState;

public final class TutorialClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The argument order is owner, kind, argument, and owner and argument are cast according to
     * kind at click time.
     */
    public TutorialClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
	public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EffectsEpoxyController.onEffectClicked((EffectsEpoxyController) this.owner, (Effect) this.argument, view);
                return;
            case 1: {
                RemoveObjectActivity activity = (RemoveObjectActivity) this.owner;
                NullaryFunction callback = (NullaryFunction) this.argument;
                Intrinsics.f(activity, "this$0");
                TutorialBinding2 binding = activity.tutorialBinding;
                Boolean brushVisible = null;
                View autoAiView;
                Boolean autoAiVisible;
                // autoAiVisible stays null when there is no tutorial binding or no auto-AI view.
                if (binding != null && (autoAiView = binding.autoAiTutorial) != null) {
                    autoAiVisible = autoAiView.getVisibility() == View.VISIBLE;
                } else {
                    autoAiVisible = null;
                }
                if (r60.n(autoAiVisible)) {
                    IxveLioApplication application = IxveLioApplication.instance;
                    // Stores SHOWN_AI_TUTORIAL as true before the activity confirms the tutorial.
                    IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                            .putBoolean("SHOWN_AI_TUTORIAL", true).apply();
                    new lf0("TUTORIAL_VIEW_AUTO_AI_CLICK_BUTTON").j();
                    activity.onAutoAiTutorialConfirmed();
                } else {
                    TutorialBinding2 currentBinding = activity.tutorialBinding;
                    if (currentBinding != null) {
                        View brushView = currentBinding.brushTutorial;
                        if (brushView != null) {
                            brushVisible = brushView.getVisibility() == View.VISIBLE;
                        }
                    }
                    if (r60.n(brushVisible)) {
                        IxveLioApplication application = IxveLioApplication.instance;
                        // Stores show_brush as true before the activity confirms the brush
                        // tutorial.
                        IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                                .putBoolean("show_brush", true).apply();
                        new lf0("TUTORIAL_VIEW_BRUSH_CLICK_BUTTON").j();
                        activity.onBrushTutorialConfirmed();
                    } else {
                        // Unlike AnimeEffectClickListener, the callback runs only on this path and
                        // not after a tutorial is confirmed.
                        activity.hideTutorial();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                return;
            }
            default: {
                RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) this.owner;
                ErrorState errorState = (ErrorState) this.argument;
                Intrinsics.f(fragment, "this$0");
                Intrinsics.f(errorState, "$errorState");
                // errorState must be an Error; any other ErrorState fails the cast.
                fragment.handleError(((ErrorState.Error) errorState).action);
                return;
            }
        }
    }
}
