// Adapter: ExoPlayer's Log.w for the one warning PlayerMessage writes when the playback thread is gone.
package mediautil;

public final class Log {
    private Log() {}

    public static void warn() {
        com.google.android.exoplayer2.util.Log.w("PlayerMessage", "Message not sent: the playback thread is released.");
    }
}
