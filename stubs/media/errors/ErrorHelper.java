// ExoPlayer stand-in: the video renderer's event dispatcher (VideoRendererEventListener.EventDispatcher, which keeps its
// listener private) with the listener its reports go to; the listener's onError is its onVideoCodecError.
package media.errors;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class ErrorHelper {
    private ErrorHelper() {}

    public interface Listener extends VideoRendererEventListener {
        default void onError(Exception codecError) {
            onVideoCodecError(codecError);
        }
    }

    public static final class ErrorForwarder {
        public final Listener listener;

        public ErrorForwarder(Listener listener) {
            this.listener = listener;
        }
    }
}
