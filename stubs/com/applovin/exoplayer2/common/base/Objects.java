// AppLovin stand-in: the SDK's copy of Guava's Objects (equal, hashCode), handed on to Guava's.
package com.applovin.exoplayer2.common.base;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object first, Object second) {
        return com.google.common.base.Objects.equal(first, second);
    }

    public static int hashCode(Object... values) {
        return com.google.common.base.Objects.hashCode(values);
    }
}
