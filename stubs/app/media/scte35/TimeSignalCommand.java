// Stand-in for ExoPlayer's SCTE-35 time_signal command, with the splice_time() reader.
package app.media.scte35;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TimeSignalCommand extends SpliceCommand {
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    /** Reads splice_time(): a 33-bit pts_time plus ptsAdjustment when time_specified_flag is set, else unset. */
    public static long parseSpliceTime(long ptsAdjustment, ParsableByteArray data) {
        long first = data.readUnsignedByte();
        if ((first & 0x80) == 0) {
            return -9223372036854775807L;
        }
        long ptsTime = ((first & 0x01) << 32) | data.readUnsignedInt();
        return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
    }
}
