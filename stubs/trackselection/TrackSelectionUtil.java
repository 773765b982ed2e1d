// Stand-in for the track-selector pieces TrackSelectionHelper names: viewport parameters, the per-group track factory and the video candidate it builds (and the text track SlaveFileHandler builds).
package trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.f0_2;
import com.google.common.collect.g0_2;

public final class TrackSelectionUtil {
    /** Orders format values (width, height, bitrate) ascending. */
    public static final f0_2<Integer> ORDER = new f0_2<Integer>() {
        @Override
        public int compare(Integer first, Integer second) {
            return Integer.compare(first, second);
        }
    };

    private TrackSelectionUtil() {}

    /** The viewport a video track should fit. */
    public static final class Params {
        public final int maxWidth;
        public final int maxHeight;
        public final boolean orientationMayChange;

        public Params(int maxWidth, int maxHeight, boolean orientationMayChange) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.orientationMayChange = orientationMayChange;
        }
    }

    public static final class TrackInfo {
        private TrackInfo() {}

        public interface TrackFactory {
            g0_2 createTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }

    /** One text track of a group, with the language of the audio selected beside it. */
    public static final class AdaptiveTrack {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;
        public final Params params;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public AdaptiveTrack(int rendererIndex, TrackGroup trackGroup, int trackIndex, Params params, int formatSupport,
                String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
            this.params = params;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }

    /** One video track of a group, with whether it stays within the viewport limit. */
    public static final class VideoTrackCandidate {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;
        public final Params params;
        public final int formatSupport;
        public final int rendererSupport;
        public final boolean isWithinMaxConstraints;

        public VideoTrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, Params params,
                int formatSupport, int rendererSupport, boolean isWithinMaxConstraints) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
            this.params = params;
            this.formatSupport = formatSupport;
            this.rendererSupport = rendererSupport;
            this.isWithinMaxConstraints = isWithinMaxConstraints;
        }
    }
}
