// AdMob stand-in: AppOpenAd; a load succeeds at once, and showing reports shown, then dismissed, on the main thread after the call.
package r9;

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

    public static void b(Context context, String adUnitId, p9.e_2 request, a_3 loadCallback) {
        loadCallback.t(new a_2(adUnitId));
    }

    public void c(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            android.support.v4.media.a_2 shown = callback;
            if (shown != null) {
                shown.u();
                shown.q();
            }
        });
    }

    /** AppOpenAdLoadCallback (r: failed, t: loaded with the ad). */
    public abstract static class a_3 {
        public void r(p9.j_2 error) {
        }

        public void t(Object ad) {
        }
    }
}
