// ExoPlayer stand-in: the audio renderer's event dispatcher (AudioRendererEventListener.EventDispatcher, which keeps its
// listener private) with the listener its reports go to.
package media.decoding;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioDecoderHelper {
    private AudioDecoderHelper() {}

    public static final class EventForwarder {
        public final AudioRendererEventListener listener;

        public EventForwarder(AudioRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
