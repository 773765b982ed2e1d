// AdMob stand-in: the mediation adapter creator handed to MobileAds at initialization (there is no mediation here).
package com.google.android.gms.internal.ads;

public final class wt {
}
