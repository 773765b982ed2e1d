/*
 * Dispatches a click to one of three handlers chosen by kind. Kind 0 selects an effect on an
 * EffectSelectionActivity and dismisses its style tutorial. Kind 1 dismisses whichever
 * RemoveObjectActivity tutorial is visible and then runs an optional callback. Any other kind
 * forwards to RatioEpoxyController.handleRatioClick. owner and argument are cast according to
 * kind, so a creator that pairs them wrongly gets a ClassCastException on the click, not at
 * construction.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.view.View;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.r60;

import app.layout.binding.TutorialBinding2;

import functions.NullaryFunction;

import kotlin.Pair;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.removebg.crop.Ratio;
import ixvelio.app.remove.screen.removebg.crop.RatioEpoxyController;

import vi.Intrinsics;

public final class AnimeEffectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The argument order is owner, kind, argument, which differs from the order in which the
     * fields are assigned.
     */
    public AnimeEffectClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
	public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EffectSelectionActivity activity = (EffectSelectionActivity) this.owner;
                Effect effect = (Effect) this.argument;
                Intrinsics.f(activity, "this$0");
                // selectEffect runs before dismissTutorial. This keeps the premium gate and the
                // settings update of a style choice, and then the guideline flag is cleared and
                // the tutorial is stored as shown.
                activity.getViewModel().selectEffect(effect);
                activity.getViewModel().dismissTutorial();
                String styleId = effect.getStyleId();
                // A null style id becomes the empty string, so the style_id pair never carries
                // null.
                String s = styleId == null ? "" : styleId;
                new lf0(androidx.activity.o_2.f(new Pair<>("style_id", s)),
                        "TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_SPOTLIGHT").j();
                return;
            }
            case 1: {
                RemoveObjectActivity activity = (RemoveObjectActivity) this.owner;
                NullaryFunction callback = (NullaryFunction) this.argument;
                Intrinsics.f(activity, "this$0");
                TutorialBinding2 binding = activity.tutorialBinding;
                Boolean brushVisible = null;
                View autoAiView;
                Boolean autoAiVisible;
                // autoAiVisible stays null when there is no tutorial binding or no auto-AI view,
                // and is true only when that view is VISIBLE.
                if (binding != null && (autoAiView = binding.autoAiTutorial) != null) {
                    autoAiVisible = autoAiView.getVisibility() == View.VISIBLE;
                } else {
                    autoAiVisible = null;
                }
                // The auto-AI tutorial is checked first, so the brush tutorial is checked only
                // when the auto-AI check fails.
                if (r60.n(autoAiVisible)) {
                    new lf0("TUTORIAL_VIEW_AUTO_AI_CLICK_DISMISS").j();
                    activity.dismissAutoAiTutorial();
                } else {
                    TutorialBinding2 currentBinding = activity.tutorialBinding;
                    if (currentBinding != null) {
                        View brushView = currentBinding.brushTutorial;
                        if (brushView != null) {
                            brushVisible = brushView.getVisibility() == View.VISIBLE;
                        }
                    }
                    if (r60.n(brushVisible)) {
                        new lf0("TUTORIAL_VIEW_BRUSH_CLICK_DISMISS").j();
                        activity.dismissBrushTutorial();
                    } else {
                        // This runs when neither tutorial view is found visible.
                        activity.hideTutorial();
                    }
                }
                // The callback runs after every one of the three branches, and is skipped only
                // when it is null.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default:
                // Kind 2 or any other unmatched value lands here, with owner as the controller and
                // argument as the clicked Ratio.
                RatioEpoxyController.handleRatioClick((RatioEpoxyController) this.owner, (Ratio) this.argument, view);
                return;
        }
    }
}
