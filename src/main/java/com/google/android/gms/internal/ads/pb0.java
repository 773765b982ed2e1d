package com.google.android.gms.internal.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;

/** Hand-ons to Firebase Remote Config, the view model's coroutine scope, Koin and coroutines. */
public final class pb0 {
    private pb0() {}

    /** Firebase.remoteConfig. */
    public static FirebaseRemoteConfig f() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** viewModelScope. */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Koin's getViewModel for this owner. */
    public static <T extends ViewModel> T h(ViewModelStoreOwner owner, Qualifier qualifier, KClass<T> clazz,
                                            Function0<DefinitionParameters> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, clazz, parameters);
    }

    /** CompletableDeferred(), for the SkuDetails query result. */
    public static CompletableDeferred<t5.t_2> b() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }
}
