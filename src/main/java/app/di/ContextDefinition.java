/*
 * Definition lambda that checks its scope and parameters arguments for null, then ignores both and
 * returns the Context captured at construction, so every call yields that one object.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zk.f_2;

public final class ContextDefinition extends Lambda implements Function2 {

    public final Context context;

    public ContextDefinition(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        f_2 $this$single = (f_2) scope;
        wk.a_2 it = (wk.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return context;
    }
}
