// AdMob stand-in: the AdListener as the native loader holds it.
package v9;

public final class s3_2 {
    public final p9.c_2 a;

    public s3_2(p9.c_2 listener) {
        this.a = listener;
    }
}
