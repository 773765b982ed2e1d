// AdMob stand-in: a loaded native ad: plain text assets and a solid icon; h is its ResponseInfo.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public final class tw extends ca.b_2 {
    public final String adUnitId;
    private final ca.a_2 icon = new ca.a_2(new ColorDrawable(Color.GRAY));
    private final p9.o_2 responseInfo = new p9.o_2(new v9.a2_2());

    public tw(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String d() {
        return "Sample ad";
    }

    @Override
    public String b() {
        return "A native ad served by the ad stand-in.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public ca.a_2 e() {
        return icon;
    }

    public p9.o_2 h() {
        return responseInfo;
    }
}
