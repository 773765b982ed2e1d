// AdMob stand-in: a native ad's image (b: its drawable).
package ca;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class a_2 extends NativeAd.Image {
    public final Drawable b;

    public a_2(Drawable drawable) {
        this.b = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return b;
    }
}
