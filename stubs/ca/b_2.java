// AdMob stand-in: the native ad as the SDK hands it out (d: headline, b: body, c: call to action, e: icon).
package ca;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract a_2 e();

    @Override
    public String getHeadline() {
        return d();
    }

    @Override
    public String getBody() {
        return b();
    }

    @Override
    public String getCallToAction() {
        return c();
    }

    @Override
    public NativeAd.Image getIcon() {
        return e();
    }
}
