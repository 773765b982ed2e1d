/*
 * Looks up every required child of the inflated tutorial layout in a fixed order, recording which
 * id is being searched so that the first missing view ends in a NullPointerException naming it.
 * When all are found, onInflate stores a TutorialBinding2 on the activity and attaches five click
 * listeners that share the same onComplete callback. It then chooses the auto-AI, brush or
 * one-touch step from two il0.e lookups and applies the dimmed background colour. Apart from the
 * activity and the callback, the listener keeps no state, so each inflate rebuilds the binding and
 * all the listeners.
 */
package app.remove.editor;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.il0;
import com.google.android.gms.internal.ads.lf0;

import app.layout.binding.TutorialBinding2;
import app.dialog.MultiActionClickListener;

import functions.NullaryFunction;

import utils.ViewUtils;
import views.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.AnimeEffectClickListener;
import ixvelio.app.remove.screen.anime.effects.TutorialClickListener;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

/**
 * Binds the tutorial overlay once its ViewStub is inflated and shows the next tutorial step.
 */
public final class TutorialInflateListener implements ViewStub.OnInflateListener {
    /**
     * Receives the new binding and shows the chosen step. Every listener created below also keeps
     * a reference to it.
     */
    public final RemoveObjectActivity activity;
    /**
     * Shared by all five listeners attached below, so every tutorial action ends in the same
     * callback. It may be null, which AutoAiTutorialClickListener and BrushTutorialClickListener
     * simply skip.
     */
    public final NullaryFunction onComplete;

    /**
     * Both arguments are stored as given; nothing is checked until onInflate runs.
     */
    public TutorialInflateListener(RemoveObjectActivity activity, NullaryFunction onComplete) {
        this.activity = activity;
        this.onComplete = onComplete;
    }

    /**
     * All lookups search within view, the layout the stub inflated. The method either finishes the
     * full setup and returns, or throws.
     */
    @Override
    public final void onInflate(ViewStub stub, View view) {
        RemoveObjectActivity activity = this.activity;
        NullaryFunction onComplete = this.onComplete;

        // Id of the view being looked up, reported when it is missing
        int id = R.ViewId.btnTutorialAction;
        // Each step stores its id before searching and continues only when the view exists. A null
        // result skips every later lookup and falls through to the throw. Example: if the button
        // is found but dummyBody is not, id still holds R.ViewId.dummyBody when the exception is
        // built.
        Button button = (Button) ViewBindings.findView(
                R.ViewId.btnTutorialAction, view);
        // The button later becomes tutorialBinding.button and receives the action listener.
        if (button != null) {

            // dummyBody and dummyHeader are fetched as plain View, so no cast can fail for them;
            // only their presence matters.
            id = R.ViewId.dummyBody;
            View dummyBody = ViewBindings.findView(
                    R.ViewId.dummyBody, view);
            if (dummyBody != null) {

                id = R.ViewId.dummyHeader;
                View dummyHeader = ViewBindings.findView(
                        R.ViewId.dummyHeader, view);
                if (dummyHeader != null) {

                    // Group casts: a view with this id but of another class throws
                    // ClassCastException, which leaves onInflate without reaching the missing-view
                    // message.
                    id = R.ViewId.groupTutorialAutoAI;
                    Group groupTutorialAutoAI = (Group) ViewBindings.findView(
                            R.ViewId.groupTutorialAutoAI, view);
                    if (groupTutorialAutoAI != null) {

                        // The brush group is required like the other two; its absence stops the
                        // chain at its own id.
                        id = R.ViewId.groupTutorialBrush;
                        Group groupTutorialBrush = (Group) ViewBindings.findView(
                                R.ViewId.groupTutorialBrush, view);
                        if (groupTutorialBrush != null) {

                            id = R.ViewId.groupTutorialOneTouch;
                            Group groupTutorialOneTouch = (Group) ViewBindings.findView(
                                    R.ViewId.groupTutorialOneTouch, view);
                            if (groupTutorialOneTouch != null) {

                                // Cast to AppCompatImageView. The later image lookups cast to
                                // plain ImageView, which also accepts AppCompatImageView.
                                id = R.ViewId.imgTutorialAIDetect;
                                AppCompatImageView imgTutorialAIDetect = (AppCompatImageView) ViewBindings.findView(
                                        R.ViewId.imgTutorialAIDetect, view);
                                if (imgTutorialAIDetect != null) {

                                    id = R.ViewId.imgTutorialBrush;
                                    ImageView imgTutorialBrush = (ImageView) ViewBindings.findView(
                                            R.ViewId.imgTutorialBrush, view);
                                    if (imgTutorialBrush != null) {

                                        id = R.ViewId.imgTutorialOneTouch;
                                        ImageView imgTutorialOneTouch = (ImageView) ViewBindings.findView(
                                                R.ViewId.imgTutorialOneTouch, view);
                                        if (imgTutorialOneTouch != null) {

                                            // The three highlight images are required; whichever
                                            // is missing first is the one reported.
                                            id = R.ViewId.ivTutorialHighlightAutoAI;
                                            ImageView highlightAutoAI = (ImageView) ViewBindings.findView(
                                                    R.ViewId.ivTutorialHighlightAutoAI, view);
                                            if (highlightAutoAI != null) {

                                                id = R.ViewId.ivTutorialHighlightBrush;
                                                ImageView highlightBrush = (ImageView) ViewBindings.findView(
                                                        R.ViewId.ivTutorialHighlightBrush, view);
                                                if (highlightBrush != null) {

                                                    id = R.ViewId.ivTutorialHighlightOneTouch;
                                                    ImageView highlightOneTouch = (ImageView) ViewBindings.findView(
                                                            R.ViewId.ivTutorialHighlightOneTouch, view);
                                                    if (highlightOneTouch != null) {

                                                        // layoutTutorialButton must be a ConstraintLayout,
                                                        // the same class the root itself is cast to further
                                                        // down.
                                                        id = R.ViewId.layoutTutorialButton;
                                                        ConstraintLayout layoutTutorialButton = (ConstraintLayout) ViewBindings.findView(
                                                                R.ViewId.layoutTutorialButton, view);

                                                        if (layoutTutorialButton != null) {

                                                            id = R.ViewId.tutorialAnimation;
                                                            // The Lottie view is one of the views passed into
                                                            // TutorialBinding2 below.
                                                            LottieAnimationView tutorialAnimation = (LottieAnimationView) ViewBindings.findView(
                                                                    R.ViewId.tutorialAnimation, view);

                                                            if (tutorialAnimation != null) {

                                                                // The three connector line images are required for
                                                                // setup to continue, checked in the order auto-AI,
                                                                // brush, then one-touch.
                                                                id = R.ViewId.tutorialAutoAILine;
                                                                ImageView tutorialAutoAILine = (ImageView) ViewBindings.findView(
                                                                        R.ViewId.tutorialAutoAILine, view);

                                                                if (tutorialAutoAILine != null) {

                                                                    id = R.ViewId.tutorialBrush;
                                                                    // tutorialBrush, tutorialDetectAI and
                                                                    // tutorialOneTouch are LinearLayouts that become the
                                                                    // click targets of the brush, auto-AI and one-touch
                                                                    // entries.
                                                                    LinearLayout tutorialBrush = (LinearLayout) ViewBindings.findView(
                                                                            R.ViewId.tutorialBrush, view);

                                                                    if (tutorialBrush != null) {

                                                                        id = R.ViewId.tutorialBrushLine;
                                                                        ImageView tutorialBrushLine = (ImageView) ViewBindings.findView(
                                                                                R.ViewId.tutorialBrushLine, view);

                                                                        if (tutorialBrushLine != null) {

                                                                            id = R.ViewId.tutorialDetectAI;
                                                                            LinearLayout tutorialDetectAI = (LinearLayout) ViewBindings.findView(
                                                                                    R.ViewId.tutorialDetectAI, view);
                                                                            if (tutorialDetectAI != null) {

                                                                                id = R.ViewId.tutorialOneTouch;
                                                                                LinearLayout tutorialOneTouch = (LinearLayout) ViewBindings.findView(
                                                                                        R.ViewId.tutorialOneTouch, view);

                                                                                if (tutorialOneTouch != null) {

                                                                                    id = R.ViewId.tutorialOneTouchLine;
                                                                                    ImageView tutorialOneTouchLine = (ImageView) ViewBindings.findView(
                                                                                            R.ViewId.tutorialOneTouchLine, view);

                                                                                    if (tutorialOneTouchLine != null) {

                                                                                        id = R.ViewId.tvGuideline;
                                                                                        // tvGuideline is passed into the binding together
                                                                                        // with the step containers.
                                                                                        TextView tvGuideline = (TextView) ViewBindings.findView(
                                                                                                R.ViewId.tvGuideline, view);

                                                                                        if (tvGuideline != null) {

                                                                                            id = R.ViewId.tvTutorialAutoAI;
                                                                                            // This is the final lookup, so reaching its block
                                                                                            // means every lookup above succeeded.
                                                                                            TextView tvTutorialAutoAI = (TextView) ViewBindings.findView(
                                                                                                    R.ViewId.tvTutorialAutoAI, view);

                                                                                            if (tvTutorialAutoAI != null) {
                                                                                                // The inflated root itself is cast to
                                                                                                // ConstraintLayout; a root of another class throws
                                                                                                // ClassCastException.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                                                                                // Stored on the activity, where the reads below and
                                                                                                // any later code holding the activity can find it.
                                                                                                activity.tutorialBinding = new TutorialBinding2(constraintLayout, button, dummyBody, dummyHeader, groupTutorialAutoAI, groupTutorialBrush, groupTutorialOneTouch, tutorialAnimation, tutorialBrush, tutorialDetectAI, tutorialOneTouch, tvGuideline);

                                                                                                if (constraintLayout != null) {
                                                                                                    // A click on the overlay background goes to
                                                                                                    // AnimeEffectClickListener, given 1 and onComplete.
                                                                                                    constraintLayout.setOnClickListener(new AnimeEffectClickListener(activity, 1, onComplete));
                                                                                                }
                                                                                                // The binding is read again from the activity before
                                                                                                // each listener, and each null check guards only
                                                                                                // that one assignment.
                                                                                                TutorialBinding2 tutorialBinding = activity.tutorialBinding;
                                                                                                if (tutorialBinding != null) {
                                                                                                    View actionButton = tutorialBinding.button;
                                                                                                    if (actionButton != null) {
                                                                                                        // The action button gets a TutorialClickListener,
                                                                                                        // given 1 and onComplete.
                                                                                                        actionButton.setOnClickListener(new TutorialClickListener(activity, 1, onComplete));
                                                                                                    }
                                                                                                }

                                                                                                TutorialBinding2 tutorialBinding2 = activity.tutorialBinding;
                                                                                                if (tutorialBinding2 != null) {
                                                                                                    View detectAiView = tutorialBinding2.tutorialDetectAI;
                                                                                                    if (detectAiView != null) {
                                                                                                        // Auto-AI target: AutoAiTutorialClickListener marks
                                                                                                        // the AI tutorial seen and switches the tools view
                                                                                                        // to AUTO.
                                                                                                        detectAiView.setOnClickListener(new AutoAiTutorialClickListener(activity, onComplete));
                                                                                                    }
                                                                                                }

                                                                                                TutorialBinding2 tutorialBinding3 = activity.tutorialBinding;
                                                                                                if (tutorialBinding3 != null) {
                                                                                                    View brushView = tutorialBinding3.tutorialBrush;
                                                                                                    if (brushView != null) {
                                                                                                        // Brush target: BrushTutorialClickListener marks the
                                                                                                        // brush tutorial seen and switches the tools view to
                                                                                                        // MANUAL.
                                                                                                        brushView.setOnClickListener(new BrushTutorialClickListener(activity, onComplete));
                                                                                                    }
                                                                                                }

                                                                                                TutorialBinding2 tutorialBinding4 = activity.tutorialBinding;
                                                                                                if (tutorialBinding4 != null) {
                                                                                                    View oneTouchView = tutorialBinding4.tutorialOneTouch;
                                                                                                    if (oneTouchView != null) {
                                                                                                        // The one-touch target uses
                                                                                                        // MultiActionClickListener, given 1 and onComplete.
                                                                                                        oneTouchView.setOnClickListener(new MultiActionClickListener(activity, 1, onComplete));
                                                                                                    }
                                                                                                }
                                                                                                // The step comes from il0.e for two keys, checked in
                                                                                                // order, each called with false. Example: false for
                                                                                                // SHOWN_AI_TUTORIAL shows the auto-AI step whatever
                                                                                                // show_brush returns. True for it and false for
                                                                                                // show_brush shows the brush step. True for both
                                                                                                // shows the one-touch step.
                                                                                                if (!il0.e(il0.d(), "SHOWN_AI_TUTORIAL", false)) {
                                                                                                    activity.showAutoAiStep();
                                                                                                    // Only the auto-AI branch sends a launch event; the
                                                                                                    // brush and one-touch steps send none here.
                                                                                                    new lf0("TUTORIAL_VIEW_AUTO_AI_LAUNCH").j();
                                                                                                } else if (!il0.e(il0.d(), "show_brush", false)) {
                                                                                                    activity.showBrushStep();
                                                                                                } else {
                                                                                                    activity.showOneTouchStep();
                                                                                                }
                                                                                                // Runs on every successful inflate, after the step
                                                                                                // is chosen, with the dimmed tutorial colour and
                                                                                                // false.
                                                                                                ViewUtils.applyColor(activity, R.color.tutorial_dimmed_background, false);
                                                                                                // This return is the only way past the throw below.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first lookup that returned null, and getResourceName turns it into its
        // resource name for the message. An id the resources do not know would throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
