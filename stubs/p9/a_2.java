// AdMob stand-in: AdError (a: code, b: message), what show failures report.
package p9;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
