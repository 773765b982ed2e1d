// Adapter: ExoPlayer's Util.constrainValue under the name the sources use.
package util;

public final class MathUtil {
    private MathUtil() {
    }

    public static long constrain(long value, long min, long max) {
        return com.google.android.exoplayer2.util.Util.constrainValue(value, min, max);
    }
}
