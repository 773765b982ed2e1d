// Adapter: media3's TrackGroup (ExoPlayer's, a final class) under an obfuscated name: it holds the group and its track type (e).
package j1;

import com.google.android.exoplayer2.source.TrackGroup;

public final class x0_2 {
    public final TrackGroup group;
    public final int e;

    public x0_2(TrackGroup group) {
        this.group = group;
        this.e = group.type;
    }
}
