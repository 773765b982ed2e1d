// Adapter: media3's TrackSelectionParameters (ExoPlayer's, served as ExoPlayer 2) under an obfuscated name. a starts a
// builder from them; the builder's b clears the overrides of a track type, e turns text tracks off, f sets the override
// of its group's type, g turns a track type on, and a builds.
package j1;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import playback.TrackSelectionSettings;

public final class a1_2 extends TrackSelectionSettings {
    public a1_2(TrackSelectionParameters parameters) {
        super(parameters);
    }

    public a_2 a() {
        return new a_2(parameters.buildUpon());
    }

    public static final class a_2 extends TrackSelectionSettings.Builder {
        public a_2(TrackSelectionParameters.Builder builder) {
            super(builder);
        }

        public a_2 b(int trackType) {
            clearTrackOverrides(trackType);
            return this;
        }

        public a_2 e() {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
            return this;
        }

        public a_2 f(z0_2 override) {
            builder.setOverrideForType(override.override);
            return this;
        }

        public a_2 g(int trackType) {
            enableTrackType(trackType);
            return this;
        }

        public a1_2 a() {
            return new a1_2(builder.build());
        }
    }
}
