/*
 * Factory passed to the fragment's lazy viewModel. When it is invoked, it resolves an
 * AnimeResultViewModel for the held fragment through ViewUtils.resolveViewModel, using the class's
 * KClass. Because the lazy caches its value, this runs at most once per fragment.
 */
package app.anime.result;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.ViewUtils;

public final class ViewModelInitializer extends Lambda implements NullaryFunction {
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AnimeResultViewModel.class);
        Fragment fragment = this.fragment;
        return ViewUtils.resolveViewModel(fragment, viewModelClass);
    }
}
