// AdMob stand-in: LoadAdError, what load failures report (the stand-in's loads never fail).
package p9;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
