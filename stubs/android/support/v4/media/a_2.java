// AdMob stand-in: FullScreenContentCallback of app-open, interstitial and rewarded ads (u: shown, s: failed to show, q: dismissed).
package android.support.v4.media;

public abstract class a_2 {
    public void q() {
    }

    public void s(p9.a_2 error) {
    }

    public void u() {
    }
}
