// Adapter: ExoPlayer's TrackGroupArray (a final class) under the name the sources use: it holds the array it stands for.
package media.common;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TrackGroups {
    public final TrackGroupArray groups;

    public TrackGroups(TrackGroupArray groups) {
        this.groups = groups;
    }
}
