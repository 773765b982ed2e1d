// AdMob stand-in: AdLoader for native ads; b is the context, c the client that loads (see v9.d0_2).
package p9;

import android.content.Context;

public final class d_2 {
    public final v9.a4_2 a = new v9.a4_2(null);
    public final Context b;
    public final v9.d0_2 c;

    d_2(Context context, v9.d0_2 client) {
        this.b = context;
        this.c = client;
    }

    /** AdLoader.Builder: b is the client that collects the listeners and options. */
    public static final class a_2 {
        public final v9.g0_2 b;
        private final Context context;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.b = new v9.g0_2(adUnitId);
        }

        public d_2 a() {
            return new d_2(context, new v9.d0_2(b));
        }
    }
}
