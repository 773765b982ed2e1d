/*
 * Callback whose k returns the RestyleViewModel for owner through pb0.h with RestyleViewModel's
 * KClass. RestyleActivity wraps it in a kotlin.Lazy, so this runs on first access.
 */
package ixvelio.app.remove.screen.restyle;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.ads.pb0;

import restyle.RestyleViewModel;

public final class ViewModelLazyInitializer extends vi.k_2 implements ui.a_2 {
    public final t0_2 owner;

    public ViewModelLazyInitializer(t0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object k() {
        kotlin.reflect.KClass kClass = vi.x_2.a(RestyleViewModel.class);
        return pb0.h(this.owner, null, kClass, null);
    }
}
