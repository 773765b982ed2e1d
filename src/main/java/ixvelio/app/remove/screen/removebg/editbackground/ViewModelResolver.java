/*
 * Passes the stored owner and EditBackgroundViewModel's Kotlin class to pb0.h and returns the
 * result; EditBackgroundFragment uses it as the initializer of its viewModel field. k delegates to
 * invoke, so both return the same result.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.ads.pb0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelResolver extends Lambda implements Function0, ui.a_2 {
    public final t0_2 this$0;

    public ViewModelResolver(t0_2 owner) {
        super(0);
        this.this$0 = owner;
    }

    @Override
    public final Object k() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditBackgroundViewModel.class);
        return pb0.h(this.this$0, null, viewModelClass, null);
    }
}
