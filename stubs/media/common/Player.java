// Adapter: ExoPlayer's Player and Player.Listener under the package the sources use; the listener's callbacks that the
// sources name otherwise are default no-ops, as ExoPlayer's own callbacks are.
package media.common;

public interface Player extends com.google.android.exoplayer2.Player {
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        /** The track groups of the current period changed (ExoPlayer 2's former onTracksChanged(TrackGroupArray, ...)). */
        default void onTracksUpdated(TrackGroups trackGroups) {
        }
    }
}
