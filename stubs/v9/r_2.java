// AdMob stand-in: the SDK's flag store; d.c.a(flag) reads a flag (each keeps its default here).
package v9;

import com.google.android.gms.internal.ads.ck_2;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final ck_2 c = new ck_2();
}
