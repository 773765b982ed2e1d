// AdMob stand-in: InterstitialAd; a load succeeds at once, and showing reports shown, then dismissed, on the main thread after the call.
package y9;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public final String adUnitId;
    private android.support.v4.media.a_2 callback;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, p9.e_2 request, fa.d_2 loadCallback) {
        loadCallback.t(new a_2(adUnitId));
    }

    public void c(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            android.support.v4.media.a_2 shown = callback;
            if (shown != null) {
                shown.u();
                shown.q();
            }
        });
    }
}
