/*
 * Producer behind HomeActivity's lazy view model. Its k() passes the owner and HomeViewModel's
 * class to pb0.h and returns the result.
 */
package ixvelio.app.remove.screen.home;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.ads.pb0;

import app.home.HomeViewModel;

import functions.a_2;

import kotlin.reflect.KClass;
import vi.k_2;
import vi.x_2;

public final class ViewModelInitializer extends k_2 implements a_2 {
    public final t0_2 owner;

    public ViewModelInitializer(t0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object k() {
        KClass viewModelClass = x_2.a(HomeViewModel.class);
        return pb0.h(this.owner, null, viewModelClass, null);
    }
}
