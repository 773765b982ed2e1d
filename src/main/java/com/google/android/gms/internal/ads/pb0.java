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

/** Hands on to coroutines, Firebase Remote Config, Koin and lifecycle calls. */
public final class pb0 {
    private pb0() {
    }

    /** {@code CompletableDeferred()}, of the SkuDetails result its one caller (actions.QuerySkuDetailsByType) awaits. */
    public static CompletableDeferred<t5.t_2> b() {
        return CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    /** {@code Firebase.remoteConfig}. */
    public static FirebaseRemoteConfig f() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** Koin's {@code getViewModel(qualifier, clazz, parameters)} for the owner. */
    public static <T extends ViewModel> T h(ViewModelStoreOwner owner, Qualifier qualifier, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, clazz, parameters);
    }

    /** {@code viewModelScope}. */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
