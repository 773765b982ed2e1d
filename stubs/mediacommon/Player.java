// Adapter: ExoPlayer's Player and Player.Listener under the package the sources use; the Listener takes the
// sources' MediaMetadata and VideoSize and hands their ExoPlayer values on.
package mediacommon;

public interface Player extends com.google.android.exoplayer2.Player {
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            onMediaMetadataChanged(mediaMetadata.metadata);
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
            onVideoSizeChanged(videoSize.size);
        }
    }
}
