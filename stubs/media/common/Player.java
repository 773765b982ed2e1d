// Adapter: ExoPlayer's Player and Player.Listener under the package the sources use; of the listener's callbacks that the
// sources name otherwise, setEnabled hands on to onShuffleModeEnabledChanged, setServiceName to onMediaMetadataChanged,
// onItemRemoved to onTimelineChanged, onMediaItemAdded/onMediaItemUpdated to onLoadingChanged/onIsLoadingChanged;
// onTracksUpdated is a no-op by default, as ExoPlayer's own callbacks are.
package media.common;

public interface Player extends com.google.android.exoplayer2.Player {
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        /** The track groups of the current period changed (ExoPlayer 2's former onTracksChanged(TrackGroupArray, ...)). */
        default void onTracksUpdated(TrackGroups trackGroups) {
        }

        default void setServiceName(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
            onMediaMetadataChanged(mediaMetadata);
        }

        default void onItemRemoved(com.google.android.exoplayer2.Timeline timeline, int reason) {
            onTimelineChanged(timeline, reason);
        }

        @SuppressWarnings("deprecation")
        default void onMediaItemAdded(boolean isLoading) {
            onLoadingChanged(isLoading);
        }

        default void onMediaItemUpdated(boolean isLoading) {
            onIsLoadingChanged(isLoading);
        }

        default void setEnabled(boolean shuffleModeEnabled) {
            onShuffleModeEnabledChanged(shuffleModeEnabled);
        }
    }
}
