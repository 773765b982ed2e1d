// Stand-in for ExoPlayer's internal player (also as PlayerImpl; the outer object, serviceName: its current media metadata, bundle: a held component) and its component
// listener (Presenter) that every renderer reports video, audio, text and metadata events to.
package app.callbacks;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class PopupHelper {
    public MediaMetadata serviceName = MediaMetadata.EMPTY;
    /** A component the player holds, which BundleSupplier hands out (as PlayerImpl); nothing here sets it. */
    public Object bundle;

    public abstract static class Presenter
            implements VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput {
        public final PopupHelper outer;

        protected Presenter(PopupHelper outer) {
            this.outer = outer;
        }
    }
}
