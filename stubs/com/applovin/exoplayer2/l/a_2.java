// AppLovin stand-in: the Assertions of the ExoPlayer copy bundled in the AppLovin SDK; b is checkNotNull, handed on to ExoPlayer's own.
package com.applovin.exoplayer2.l;

public final class a_2 {
    private a_2() {
    }

    public static <T> T b(T reference) {
        return com.google.android.exoplayer2.util.Assertions.checkNotNull(reference);
    }
}
