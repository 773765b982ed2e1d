// Adapter: media3's Util (ExoPlayer's, served as ExoPlayer 2) under an obfuscated name: H converts microseconds to
// milliseconds (C.TIME_UNSET kept), E runs a task on a handler's thread, at once when already on it.
package l1;

import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

public final class a0_2 {
    private a0_2() {
    }

    public static long H(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static boolean E(Handler handler, Runnable task) {
        return Util.postOrRun(handler, task);
    }
}
