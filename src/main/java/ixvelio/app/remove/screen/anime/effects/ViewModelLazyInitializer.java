/*
 * Resolves an EffectSelectionViewModel for the held fragment through ViewUtils.resolveViewModel,
 * passing the class from Reflection.a. EffectsFragment wraps this initializer so that resolution
 * waits until viewModel is first read.
 */
package ixvelio.app.remove.screen.anime.effects;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import vi.Reflection;

import e.ViewUtils;

public final class ViewModelLazyInitializer extends Lambda implements NullaryFunction {
    public final Fragment fragment;

    public ViewModelLazyInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
	public final Object invoke() {
        KClass kClass = Reflection.a(EffectSelectionViewModel.class);
        return ViewUtils.resolveViewModel(this.fragment, kClass);
    }
}
