// AdMob stand-in: the initialization callback MobileAds hands its client.
package v9;

public final class r2_2 {
    public final s2_2 a;

    public r2_2(s2_2 mobileAds) {
        this.a = mobileAds;
    }
}
