package j1;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ixvelio.app.remove.repository.AdsService;

/** The rewarded ad's reward listener (kind 11, as AdsService.showRewardedAd makes it): the reward earned is marked, so the dismissal pays out. */
public final class u_2 implements OnUserEarnedRewardListener {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdsService.rewardEarned = true;
    }
}
