// Adapter: ExoPlayer's Log.w for the one warning PlayerMessage writes when the playback thread is gone, and Log.e for
// a message that failed on delivery (under the player's internal tag).
package mediautil;

public final class Log {
    private Log() {}

    public static void warn() {
        com.google.android.exoplayer2.util.Log.w("PlayerMessage", "Message not sent: the playback thread is released.");
    }

    public static void e(String message, Throwable throwable) {
        com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", message, throwable);
    }
}
