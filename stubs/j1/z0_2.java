// Adapter: media3's TrackSelectionOverride (ExoPlayer's, a final class) under an obfuscated name: the tracks chosen in one group.
package j1;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.List;

public final class z0_2 {
    public final TrackSelectionOverride override;

    public z0_2(x0_2 group, List<Integer> trackIndices) {
        this.override = new TrackSelectionOverride(group.group, trackIndices);
    }
}
