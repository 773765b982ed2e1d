// Firebase Analytics stand-in: a callback of the measurement service (the type is only held).
package com.google.android.gms.internal.measurement;

public interface a1_2 {
}
