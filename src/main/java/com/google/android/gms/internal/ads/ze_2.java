package com.google.android.gms.internal.ads;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Kotlin's ObservableProperty for the Java delegates: b and getValue read the value, a and the
 * two-argument setValue write it, and c is called after each write.
 */
public abstract class ze_2 extends ObservableProperty<Object> {
    public ze_2(Object initialValue) {
        super(initialValue);
    }

    public final Object b(Object thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    public final void a(Object value, KProperty<?> property) {
        setValue(null, property, value);
    }

    public final void setValue(Object value, KProperty<?> property) {
        setValue(null, property, value);
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        c(property);
    }

    /** Called after the value is written. */
    public void c(KProperty property) {
    }
}
