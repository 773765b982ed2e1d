// AdMob stand-in: ResponseInfo of a loaded ad; a answers which adapter served it.
package p9;

public final class o_2 {
    public final v9.a2_2 a;

    public o_2(v9.a2_2 info) {
        this.a = info;
    }
}
