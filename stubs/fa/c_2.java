// AdMob stand-in: RewardedAd; a load succeeds at once, and showing reports shown, then the reward earned, then dismissed, on the main thread after the call.
package fa;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class c_2 {
    public final String adUnitId;
    private final p9.o_2 responseInfo = new p9.o_2(new v9.a2_2());
    private android.support.v4.media.a_2 callback;

    c_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Hands the callback a new ad at once, on the calling thread, ignoring context and request;
     * RewardedAd.load answers asynchronously and can fail.
     */
    public static void b(Context context, String adUnitId, p9.e_2 request, d_2 loadCallback) {
        loadCallback.t(new c_2(adUnitId));
    }

    public p9.o_2 a() {
        return responseInfo;
    }

    public void c(android.support.v4.media.a_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            android.support.v4.media.a_2 shown = callback;
            if (shown != null) shown.u();
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
            if (shown != null) shown.q();
        });
    }
}
