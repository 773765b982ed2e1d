// Adapter: merged static hand-ons under an obfuscated name: f is androidx core's bundleOf, d and e
// are Koin's androidApplication and androidContext on a scope.
package androidx.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import org.koin.android.ext.koin.ModuleExtKt;

public final class o_2 {
    private o_2() {
    }

    @SafeVarargs
    public static Bundle f(kotlin.Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Application d(injection.Scope scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }

    public static Context e(injection.Scope scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }
}
