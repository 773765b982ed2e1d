/*
 * Serves as the provider behind QualitySelectionDialog's viewModel: k() converts
 * ImageCallHandler.class to a KClass and passes it to pb0.h with the stored owner and two nulls,
 * returning that result.
 */
package app.dialog;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.ads.pb0;

import vi.Reflection;

public final class QualityViewModelFactory extends kotlin.jvm.internal.Lambda implements functions.a_2 {
    public final t0_2 owner;

    public QualityViewModelFactory(t0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object k() {
        kotlin.reflect.KClass kClass = Reflection.a(ImageCallHandler.class);
        return pb0.h(owner, null, kClass, null);
    }
}
