// AdMob stand-in: AdRequest (no targeting is used by the app, so it carries nothing).
package p9;

public final class e_2 {
    public e_2(a_2 builder) {}

    /** AdRequest.Builder. */
    public static final class a_2 {
    }
}
