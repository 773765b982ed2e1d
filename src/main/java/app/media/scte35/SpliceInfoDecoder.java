/*
 * Decodes one SCTE-35 splice info section from a buffer into Metadata holding a single splice
 * command, or empty Metadata for unknown command types. Header fields are read with a bit reader
 * and the command body with a byte reader over the same bytes, so the byte reader first skips the
 * 14 header bytes the bit reader consumed. A TimestampAdjuster is kept across calls and replaced
 * whenever the buffer's subsample offset changes; insert and time-signal commands use it to map
 * splice times.
 */
package app.media.scte35;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class SpliceInfoDecoder extends android.support.v4.media.a_2 {
    /**
     * Reused between buffers; null until the first decode, after which k sets it before any
     * command is parsed.
     */
    public TimestampAdjuster timestampAdjuster;
    /**
     * Both readers are reset onto each buffer's backing array, so the decoder carries no parsing
     * state between calls other than the adjuster.
     */
    public final ParsableByteArray byteArray = new ParsableByteArray();
    public final ParsableBitArray bitArray = new ParsableBitArray();

    public final Metadata k(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        TimestampAdjuster adjuster = timestampAdjuster;
        // Starts true so the first call, which has no adjuster yet, always creates one.
        boolean offsetChanged = true;
        if (adjuster != null) {
            long currentOffsetUs;
            synchronized (adjuster) {
                currentOffsetUs = adjuster.getTimestampOffsetUs();
            }
            offsetChanged = inputBuffer.subsampleOffsetUs != currentOffsetUs;
        }
        // A new adjuster is needed whenever the subsample offset no longer matches
        if (offsetChanged) {
            TimestampAdjuster newAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
            // Primes the new adjuster with the sample time minus the subsample offset, e.g. timeUs
            // 5,000,000 and offset 1,000,000 give 4,000,000.
            long offset = inputBuffer.timeUs - inputBuffer.subsampleOffsetUs;
            newAdjuster.adjustSampleTimestamp(offset);
            timestampAdjuster = newAdjuster;
        }
        // array() needs a heap buffer with an accessible backing array; data is read from index 0
        // up to limit.
        byte[] data = buffer.array();
        int size = buffer.limit();
        ParsableByteArray byteArrayWrapper = byteArray;
        byteArrayWrapper.reset(data, size);
        ParsableBitArray bitArrayWrapper = bitArray;
        bitArrayWrapper.reset(data, size);
        // Skips the leading header fields to reach the 33-bit PTS adjustment, read as one high bit
        // shifted above 32 low bits.
        bitArrayWrapper.skipBits(39);
        long ptsAdjustment = bitArrayWrapper.readBits(1);
        ptsAdjustment = (ptsAdjustment << 32) | bitArrayWrapper.readBits(32);
        // Skips 20 more bits, then reads the 12-bit command length and 8-bit command type;
        // 39+33+20+12+8 = 112 bits, which is why the byte reader skips exactly 14 bytes.
        bitArrayWrapper.skipBits(20);
        int sectionLength = bitArrayWrapper.readBits(12);
        int commandType = bitArrayWrapper.readBits(8);
        byteArrayWrapper.skipBytes(14);
        SpliceCommand result;
        switch (commandType) {
            case 0:
                result = new SpliceNullCommand();
                break;
            case 255:
                long identifier = byteArrayWrapper.readUnsignedInt();
                // The 4-byte identifier counts toward the command length, so the private payload
                // is the remainder; a length under 4 makes the array size negative and throws.
                byte[] auxiliaryData = new byte[sectionLength - 4];
                byteArrayWrapper.readBytes(auxiliaryData, 0, auxiliaryData.length);
                result = new PrivateCommand(identifier, auxiliaryData, ptsAdjustment);
                break;
            case 4:
                int eventCount = byteArrayWrapper.readUnsignedByte();
                List<SpliceScheduleCommand.Event> events = new ArrayList<>(eventCount);
                for (int i = 0; i < eventCount; ++i) {
                    long spliceEventId = byteArrayWrapper.readUnsignedInt();
                    // The top bit of this byte decides the event's path; when set, every other
                    // field keeps a zero, false or absent-time default and no more bytes are read
                    // for this event.
                    boolean immediate = (byteArrayWrapper.readUnsignedByte() & 0x80) != 0;
                    // This value marks an absent time or duration here and in the other commands.
                    long breakDuration = -9223372036854775807L;
                    List<SpliceScheduleCommand.ComponentSplice> components = new ArrayList<>();
                    boolean autoReturn;
                    boolean spliceEventCancelIndicator;
                    int uniqueProgramId;
                    int availNum;
                    int availExpected;
                    boolean componentTags;
                    long spliceTime;
                    if (!immediate) {
                        int flags = byteArrayWrapper.readUnsignedByte();
                        componentTags = (flags & 0x80) != 0;
                        autoReturn = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        // Bit 0x40 chooses between a single 4-byte splice time and a list of
                        // components, each a tag byte plus a 4-byte time; exactly one of the two
                        // is read.
                        if (autoReturn) {
                            spliceTime = byteArrayWrapper.readUnsignedInt();
                        } else {
                            spliceTime = -9223372036854775807L;
                        }
                        if (!autoReturn) {
                            int componentCount = byteArrayWrapper.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = byteArrayWrapper.readUnsignedByte();
                                long pts = byteArrayWrapper.readUnsignedInt();
                                components.add(new SpliceScheduleCommand.ComponentSplice(componentTag, pts));
                            }
                        }
                        if (hasDuration) {
                            long data2 = byteArrayWrapper.readUnsignedByte();
                            spliceEventCancelIndicator = (data2 & 0x80) != 0;
                            breakDuration = ((data2 & 0x01) << 32) | byteArrayWrapper.readUnsignedInt();
                            // The 33-bit duration is in 90 kHz ticks and is converted to
                            // microseconds, e.g. 90,000 ticks become 1,000,000.
                            breakDuration = (breakDuration * 1000L) / 90L;
                        } else {
                            spliceEventCancelIndicator = false;
                        }
                        // Every non-immediate event ends with a 2-byte program id and two
                        // single-byte avail counts, read whatever the flags were.
                        uniqueProgramId = byteArrayWrapper.readUnsignedShort();
                        availNum = byteArrayWrapper.readUnsignedByte();
                        availExpected = byteArrayWrapper.readUnsignedByte();
                    } else {
                        componentTags = false;
                        autoReturn = false;
                        spliceEventCancelIndicator = false;
                        spliceTime = -9223372036854775807L;
                        uniqueProgramId = 0;
                        availNum = 0;
                        availExpected = 0;
                    }
                    events.add(new SpliceScheduleCommand.Event(spliceEventId, immediate, componentTags, autoReturn, components, spliceTime, spliceEventCancelIndicator, breakDuration, uniqueProgramId, availNum, availExpected));
                }
                result = new SpliceScheduleCommand(events);
                break;
            case 5:
                long announceTime = byteArrayWrapper.readUnsignedInt();
                boolean cancelFlag = (byteArrayWrapper.readUnsignedByte() & 0x80) != 0;
                boolean autoReturn2 = false;
                List components2 = Collections.emptyList();
                boolean componentTags2 = false;
                boolean spliceEventCancelIndicator2 = false;
                boolean immediateFlag2 = false;
                int uniqueProgramId2 = 0;
                int availNum2 = 0;
                int availExpected2 = 0;
                long spliceTime2 = -9223372036854775807L;
                long breakDuration2 = -9223372036854775807L;
                // A set cancel bit ends parsing after 5 bytes, leaving every other field at its
                // default.
                if (!cancelFlag) {
                    int flags = byteArrayWrapper.readUnsignedByte();
                    autoReturn2 = (flags & 0x80) != 0;
                    componentTags2 = (flags & 0x40) != 0;
                    boolean hasDuration2 = (flags & 0x20) != 0;
                    immediateFlag2 = (flags & 0x10) != 0;
                    // A program-level splice time is parsed only when componentTags2 is set and
                    // immediateFlag2 is clear, while the component list is read only when
                    // componentTags2 is clear, so the two never both appear.
                    if (!componentTags2 || immediateFlag2) {
                        spliceTime2 = -9223372036854775807L;
                    } else {
                        spliceTime2 = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArrayWrapper);
                    }
                    if (!componentTags2) {
                        int componentCount = byteArrayWrapper.readUnsignedByte();
                        components2 = new ArrayList<SpliceInsertCommand.ComponentSplice>(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                            int componentTag = byteArrayWrapper.readUnsignedByte();
                            long pts;
                            // Immediate components carry no time bytes, only their tag.
                            if (!immediateFlag2) {
                                pts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArrayWrapper);
                            } else {
                                pts = -9223372036854775807L;
                            }
                            components2.add(new SpliceInsertCommand.ComponentSplice(componentTag, pts, timestampAdjuster.adjustTsTimestamp(pts)));
                        }
                    }
                    if (hasDuration2) {
                        long data2 = byteArrayWrapper.readUnsignedByte();
                        spliceEventCancelIndicator2 = (data2 & 0x80) != 0;
                        breakDuration2 = ((data2 & 0x01) << 32) | byteArrayWrapper.readUnsignedInt();
                        breakDuration2 = (breakDuration2 * 1000L) / 90L;
                    }
                    uniqueProgramId2 = byteArrayWrapper.readUnsignedShort();
                    availNum2 = byteArrayWrapper.readUnsignedByte();
                    availExpected2 = byteArrayWrapper.readUnsignedByte();
                }
                // Runs even for a cancelled or immediate insert, where spliceTime2 still holds the
                // absent-time value.
                long pts2 = timestampAdjuster.adjustTsTimestamp(spliceTime2);
                result = new SpliceInsertCommand(announceTime, cancelFlag, autoReturn2, componentTags2, immediateFlag2, spliceTime2, pts2, components2, spliceEventCancelIndicator2, breakDuration2, uniqueProgramId2, availNum2, availExpected2);
                break;
            case 6:
                long pts3 = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteArrayWrapper);
                result = new TimeSignalCommand(pts3, timestampAdjuster.adjustTsTimestamp(pts3));
                break;
            default:
                result = null;
                break;
        }
        // Unrecognised command types still return a Metadata, empty rather than null.
        return result == null ? new Metadata() : new Metadata(result);
    }
}
