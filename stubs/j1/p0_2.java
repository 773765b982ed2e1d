// Adapter: media3's Player (ExoPlayer's, served as ExoPlayer 2) under an obfuscated name: P reads the track selection
// parameters, l sets them.
package j1;

public interface p0_2 extends playback.PlaybackPlayer {
    default a1_2 P() {
        return new a1_2(getTrackSelectionParameters());
    }

    default void l(a1_2 parameters) {
        setTrackSelectionParameters(parameters.parameters);
    }
}
