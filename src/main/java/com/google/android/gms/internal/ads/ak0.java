/*
 * Wraps kotlinx's MutableStateFlow factory: each call returns a new flow that starts holding the
 * given value.
 */
package com.google.android.gms.internal.ads;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** {@code MutableStateFlow(value)}. */
public final class ak0 {
    private ak0() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
