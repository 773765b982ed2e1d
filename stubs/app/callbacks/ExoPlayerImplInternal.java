// Stand-in for ExoPlayer's internal playback-thread owner that PlayerMessage sends through (thread, handler, released flag).
package app.callbacks;

import android.os.Handler;
import android.os.HandlerThread;

public final class ExoPlayerImplInternal implements PlayerMessage.Sender {
    public final HandlerThread playbackThread;
    public final Handler handler;
    public boolean released;

    public ExoPlayerImplInternal(Handler.Callback callback) {
        playbackThread = new HandlerThread("ExoPlayer:Playback");
        playbackThread.start();
        handler = new Handler(playbackThread.getLooper(), callback);
    }
}
