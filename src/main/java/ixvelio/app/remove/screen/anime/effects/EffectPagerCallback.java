/*
 * Keeps the category list in step with the effect pager. When a page is selected, the category at
 * the same index of the current UI state becomes selected, and the category list scrolls smoothly
 * to that position.
 */
package ixvelio.app.remove.screen.anime.effects;

import androidx.viewpager2.widget.ViewPager2;

import app.layout.binding.ActivityEffectSelectionBinding;

import vi.Intrinsics;

public final class EffectPagerCallback extends ViewPager2.OnPageChangeCallback {
    public final EffectSelectionActivity activity;

    public EffectPagerCallback(EffectSelectionActivity effectSelectionActivity) {
        this.activity = effectSelectionActivity;
    }

    @Override
	public final void onPageSelected(int position) {
        EffectSelectionViewModel viewModel = this.activity.getViewModel();
        // Pages and categories must share indexes; a position past the end of categories throws
        // IndexOutOfBoundsException.
        viewModel.selectCategory(((EffectSelectionUiModel)viewModel.uiState.getValue()).categories.get(position));
        ActivityEffectSelectionBinding binding = this.activity.binding;
        if (binding != null) {
            binding.categoryList
            .smoothScrollToPosition(position);
            return;
        }
        // A page change that arrives while the activity's binding is null ends here and throws.
        Intrinsics.l("binding");
        throw null;
    }
}
