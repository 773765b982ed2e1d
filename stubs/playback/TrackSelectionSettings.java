// Adapter: ExoPlayer's TrackSelectionParameters and its Builder under the names the sources use (toBuilder is buildUpon,
// clearTrackOverrides clearOverridesOfType, enableTrackType setTrackTypeDisabled(type, false)).
package playback;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public class TrackSelectionSettings {
    public final TrackSelectionParameters parameters;

    public TrackSelectionSettings(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public Builder toBuilder() {
        return new Builder(parameters.buildUpon());
    }

    public static class Builder {
        public final TrackSelectionParameters.Builder builder;

        public Builder(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        public Builder clearTrackOverrides(int trackType) {
            builder.clearOverridesOfType(trackType);
            return this;
        }

        public Builder enableTrackType(int trackType) {
            builder.setTrackTypeDisabled(trackType, false);
            return this;
        }

        public TrackSelectionSettings build() {
            return new TrackSelectionSettings(builder.build());
        }
    }
}
