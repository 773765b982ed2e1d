// AdMob stand-in: runs MobileAds' initialization on the second background executor.
package v9;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final s2_2 mobileAds;
    private final Context context;

    public q2_2(s2_2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.d(context);
    }
}
