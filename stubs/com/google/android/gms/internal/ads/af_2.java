// AdMob stand-in: the SDK's logger (g30.a); nothing is called on it.
package com.google.android.gms.internal.ads;

public final class af_2 {
}
