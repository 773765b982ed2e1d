// AdMob stand-in: the load callback of interstitial and rewarded ads (r: failed, t: loaded with the ad).
package fa;

public abstract class d_2 {
    public void r(p9.j_2 error) {
    }

    public void t(Object ad) {
    }
}
