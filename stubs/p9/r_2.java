// AdMob stand-in: VideoOptions for native ads (a: start muted).
package p9;

public final class r_2 {
    public final boolean a;

    public r_2(a_2 builder) {
        this.a = builder.a;
    }

    /** VideoOptions.Builder. */
    public static final class a_2 {
        public boolean a = true;
    }
}
