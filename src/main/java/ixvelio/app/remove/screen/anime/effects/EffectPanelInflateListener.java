/*
 * Wires up the effect tutorial overlay when its ViewStub inflates. It looks up each required child
 * view in a fixed order and builds an EffectTutorialBinding from them. It then attaches click
 * handlers to the overlay root, the action button and the sample effect item, and shows the held
 * effect in that item. The binding is stored on the activity as tutorialOverlay only after all of
 * this succeeds. The first missing view aborts the whole step with a NullPointerException that
 * names its resource.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.DialogClickListener;

import app.layout.binding.EffectTutorialBinding;

import app.remove.listeners.ActionClickHandler;

import ng.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;

import vi.Intrinsics;

public final class EffectPanelInflateListener implements ViewStub.OnInflateListener {
    public final EffectSelectionActivity activity;
    public final Effect effect;

    public EffectPanelInflateListener(EffectSelectionActivity effectSelectionActivity, Effect effect) {
        this.activity = effectSelectionActivity;
        this.effect = effect;
    }

    @Override
	public final void onInflate(ViewStub viewStub, View view) {
        // i always holds the ID of the lookup in progress, so the failure path can name exactly
        // the view that was missing.
        int i = R.id.arrow;
        EffectSelectionActivity this$0 = this.activity;
        Intrinsics.f(this$0, "this$0");
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, view);
        if (imageView != null) {
            i = R.id.btnTutorialAction;
            Button button = (Button) ViewBindings.findChildViewById(i, view);
            if (button != null) {
                i = R.id.categories;
                View categoriesView = ViewBindings.findChildViewById(i, view);
                if (categoriesView != null) {
                    i = R.id.dummy_second_selection_item;
                    View dummyItemView = ViewBindings.findChildViewById(i, view);
                    if (dummyItemView != null) {
                        i = R.id.effect_item;
                        AnimeEffectItemView animeEffectItemView = (AnimeEffectItemView) ViewBindings.findChildViewById(i, view);
                        if (animeEffectItemView != null) {
                            i = R.id.header;
                            View headerView = ViewBindings.findChildViewById(i, view);
                            if (headerView != null) {
                                i = R.id.item_view;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(i, view);
                                if (frameLayout != null) {
                                    i = R.id.message;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(i, view);
                                    if (textView != null) {
                                        // The binding takes the root cast to ConstraintLayout; an
                                        // inflated root of any other type fails this cast.
                                        EffectTutorialBinding binding = new EffectTutorialBinding((ConstraintLayout) view, button, categoriesView, dummyItemView, animeEffectItemView, headerView, frameLayout);
                                        view.setOnClickListener(new DialogClickListener(this$0, 3));
                                        button.setOnClickListener(new ActionClickHandler(this$0, 4));
                                        // Kind 0 means a tap on the sample item selects
                                        // this.effect and dismisses the tutorial, through
                                        // AnimeEffectClickListener.
                                        animeEffectItemView.setClickListener(new AnimeEffectClickListener(this$0, 0, this.effect));
                                        animeEffectItemView.setEffect(this.effect);
                                        // setEffect comes before refresh, so the item redraws with
                                        // the held effect already set.
                                        animeEffectItemView.refresh();
                                        // Assigned last, so tutorialOverlay is never set to an
                                        // overlay whose handlers are not yet attached.
                                        this$0.tutorialOverlay = binding;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing R.id.header leaves i
        // equal to R.id.header, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
