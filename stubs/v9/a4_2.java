// AdMob stand-in: the ad request as the SDK sends it; a(context, request) makes it from the app's request.
package v9;

import android.content.Context;

public final class a4_2 {
    public final k2_2 request;

    public a4_2(k2_2 request) {
        this.request = request;
    }

    public static a4_2 a(Context context, k2_2 request) {
        return new a4_2(request);
    }
}
