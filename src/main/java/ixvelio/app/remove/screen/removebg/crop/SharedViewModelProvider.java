/*
 * Zero-argument function that resolves a RemoveBackgroundViewModel for the given fragment by
 * passing the fragment and that class to e.c_2.p; CropImageFragment uses it for its lazy
 * sharedViewModel.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.o_2;

import removal.RemoveBackgroundViewModel;

import vi.x_2;

public final class SharedViewModelProvider extends vi.k_2 implements ui.a_2 {

    public final o_2 fragment;

    public SharedViewModelProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object k() {
        kotlin.reflect.KClass modelClass = x_2.a(RemoveBackgroundViewModel.class);
        return e.c_2.p(this.fragment, modelClass);
    }
}
