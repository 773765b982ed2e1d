// AdMob stand-in: the VideoOptions as the native ad options hold them.
package v9;

public final class q3_2 {
    public final p9.r_2 a;

    public q3_2(p9.r_2 options) {
        this.a = options;
    }
}
