// Adapter: ExoPlayer's Player and Player.Listener under the package the sources use; the listener's callbacks that the
// sources name otherwise hand on to ExoPlayer's (onStateChanged: onPlayerStateChanged, onModeChanged: onRepeatModeChanged, onEvents(events): onEvents(null, events)).
package common;

public interface Player extends com.google.android.exoplayer2.Player {
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        @SuppressWarnings("deprecation")
        default void onStateChanged(int playbackState, boolean playWhenReady) {
            onPlayerStateChanged(playWhenReady, playbackState);
        }

        default void onModeChanged(int repeatMode) {
            onRepeatModeChanged(repeatMode);
        }

        /** onEvents as the player's stand-in calls it, with no Player to hand (it is not one): null goes on. */
        default void onEvents(Events events) {
            onEvents(null, events);
        }
    }
}
