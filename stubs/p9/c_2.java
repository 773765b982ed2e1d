// AdMob stand-in: AdListener for native ad loads; b is onAdFailedToLoad.
package p9;

public abstract class c_2 {
    public void b(j_2 error) {
    }
}
