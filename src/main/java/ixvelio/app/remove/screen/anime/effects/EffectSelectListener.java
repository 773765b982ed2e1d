/*
 * Passes an effect tapped in the effects grid to the EffectSelectionViewModel that EffectsFragment
 * holds lazily. Reading viewModel here resolves it on the first tap if nothing has read it before.
 */
package ixvelio.app.remove.screen.anime.effects;

import ixvelio.app.remove.data.Effect;

import vi.Intrinsics;

public final class EffectSelectListener implements EffectsEpoxyController.Callback {
    public final EffectsFragment fragment;

    public EffectSelectListener(EffectsFragment effectsFragment) {
        this.fragment = effectsFragment;
    }

    @Override
	public final void onEffectSelected(Effect effect) {
        EffectsFragment this$0 = this.fragment;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(effect, "it");
        ((EffectSelectionViewModel)this$0.viewModel.getValue()).selectEffect(effect);
    }
}
