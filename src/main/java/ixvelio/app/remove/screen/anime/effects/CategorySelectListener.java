/*
 * Passes a category tapped in the category list to the EffectSelectionActivity's view model, which
 * replaces only the selected category in the UI state.
 */
package ixvelio.app.remove.screen.anime.effects;

import vi.Intrinsics;

public final class CategorySelectListener implements CategoryEpoxyController.Callback {
    public final EffectSelectionActivity activity;

    public CategorySelectListener(EffectSelectionActivity effectSelectionActivity) {
        this.activity = effectSelectionActivity;
    }

    @Override
	public final void onCategorySelected(EffectCategory category) {
        EffectSelectionActivity this$0 = this.activity;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(category, "it");
        this$0.getViewModel().selectCategory(category);
    }
}
