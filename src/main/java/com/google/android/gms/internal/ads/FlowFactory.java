/*
 * Forwards to ak0.b, so both names create the same kind of MutableStateFlow.
 */
package com.google.android.gms.internal.ads;

import kotlinx.coroutines.flow.MutableStateFlow;

/** {@code MutableStateFlow(value)} under its readable name. */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return ak0.b(value);
    }
}
