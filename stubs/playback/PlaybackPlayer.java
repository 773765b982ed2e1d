// Adapter: ExoPlayer's Player under the name the sources use, with its track selection parameters as TrackSelectionSettings.
package playback;

import com.google.android.exoplayer2.Player;

public interface PlaybackPlayer extends Player {
    default TrackSelectionSettings getTrackSelectionSettings() {
        return new TrackSelectionSettings(getTrackSelectionParameters());
    }

    default void setTrackSelectionSettings(TrackSelectionSettings settings) {
        setTrackSelectionParameters(settings.parameters);
    }
}
