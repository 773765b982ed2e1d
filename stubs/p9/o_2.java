// AdMob stand-in: ResponseInfo of a loaded ad; a answers which adapter served it (also as admob.ResponseInfo).
package p9;

public final class o_2 extends admob.ResponseInfo {
    public final v9.a2_2 a;

    public o_2(v9.a2_2 info) {
        super(new adapters.AdapterResponse(info));
        this.a = info;
    }
}
