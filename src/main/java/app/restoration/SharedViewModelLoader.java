/*
 * Initializer for RestorationResultFragment's lazy view model: on invocation it asks
 * SharedViewModels for a RestorationViewModel, keyed by the held fragment and the view model's
 * Kotlin class.
 */
package app.restoration;

import ixvelio.app.remove.screen.restore.RestorationViewModel;
import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodels.SharedViewModels;

public final class SharedViewModelLoader extends Lambda implements NullaryFunction {
    public final Fragment fragment;

    public SharedViewModelLoader(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RestorationViewModel.class);
        return SharedViewModels.get(this.fragment, viewModelClass);
    }
}
