// Adapter: OkHttp's internal Util under an obfuscated name: a the empty byte array, b checkDuration (a duration in
// milliseconds, checked).
package lj;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static final byte[] a = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private c_2() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
