// Adapter: the ExoPlayer Util members PeriodQueue and TrackSelectionHelper read under this name.
package util;

import com.google.android.exoplayer2.C;

public final class Util {
    public static final int UNSET = C.INDEX_UNSET;

    private Util() {}

    public static long usToMs(long timeUs) {
        return com.google.android.exoplayer2.util.Util.usToMs(timeUs);
    }
}
