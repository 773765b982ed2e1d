// ExoPlayer stand-in: the player's state snapshot, which ExoPlayer keeps package-private (PlaybackInfo): the playback
// state, whether it plays when ready, the playback error (null when none) and the result of the track selection.
package app.callbacks;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public final class PlaybackInfo {
    public final int playbackState;
    public final boolean playWhenReady;
    public final PlaybackException playbackError;
    public final TrackSelectorResult trackSelectorResult;

    public PlaybackInfo(int playbackState, boolean playWhenReady, PlaybackException playbackError,
            TrackSelectorResult trackSelectorResult) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackError = playbackError;
        this.trackSelectorResult = trackSelectorResult;
    }
}
