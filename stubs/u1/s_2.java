// media3 stand-in (androidx.media3 is not served): MediaLoadData, the data a media load event is about: its data and track types, its format (null when
// none), why it was selected and with what data, and the media times it spans in milliseconds.
package u1;

public final class s_2 {
    public final int dataType;
    public final int trackType;
    public final j1.v_2 trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public s_2(int dataType, int trackType, j1.v_2 trackFormat, int trackSelectionReason, Object trackSelectionData,
            long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
