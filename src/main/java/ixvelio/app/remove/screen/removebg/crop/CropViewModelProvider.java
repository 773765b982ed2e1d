/*
 * Zero-argument function that resolves the CropViewModel for the given owner by passing the owner
 * and CropViewModel's class to pb0.h; CropImageFragment uses it as its lazy viewModel initializer.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.ads.pb0;

import vi.x_2;

public final class CropViewModelProvider extends vi.k_2 implements ui.a_2 {

    public final t0_2 fragment;

    public CropViewModelProvider(t0_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object k() {
        return pb0.h(this.fragment, null, x_2.a(CropViewModel.class), null);
    }
}
