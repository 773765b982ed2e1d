// ExoPlayer stand-in: the player's state snapshot, which ExoPlayer keeps package-private (PlaybackInfo; the sources also
// call it ItemChange): the timeline (position), the playback state, whether it plays when ready, whether it is loading
// (mediaItem), the playback error (null when none) and the result of the track selection.
package app.callbacks;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public final class PlaybackInfo {
    public final Timeline position;
    public final int playbackState;
    public final boolean playWhenReady;
    public final boolean mediaItem;
    public final PlaybackException playbackError;
    public final TrackSelectorResult trackSelectorResult;

    public PlaybackInfo(Timeline timeline, int playbackState, boolean playWhenReady, boolean isLoading,
            PlaybackException playbackError, TrackSelectorResult trackSelectorResult) {
        this.position = timeline;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.mediaItem = isLoading;
        this.playbackError = playbackError;
        this.trackSelectorResult = trackSelectorResult;
    }
}
