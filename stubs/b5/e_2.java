// Adapter: media3's Assertions (ExoPlayer's, served as ExoPlayer 2) under an obfuscated name: a checkArgument, d checkState.
package b5;

import com.google.android.exoplayer2.util.Assertions;

public final class e_2 {
    private e_2() {
    }

    public static void a(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void d(boolean expression) {
        Assertions.checkState(expression);
    }
}
