/*
 * Feeds SpliceInfoDecoder hand-built splice_info sections and checks the Metadata it returns.
 * decode writes a fixed 14-byte header and then the command bytes into a MetadataInputBuffer, then
 * flips the buffer. A time_signal (type 6) yields one TimeSignalCommand with its pts and a
 * position in microseconds. A private command (type 255) yields its identifier and remaining
 * bytes, and type 7 yields no entries.
 */
package app.media.scte35;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpliceInfoDecoderTest {

    private static Metadata decode(SpliceInfoDecoder decoder, int commandType, int... command) {
        // 14 header bytes: table id, section length, version, pts_adjustment 0, cw_index, tier,
        // splice_command_length, splice_command_type.
        int[] header = {0xFC, 0x30, 0x20, 0, 0, 0, 0, 0, 0, 0, 0xFF, 0xF0, command.length, commandType};
        MetadataInputBuffer buffer = new MetadataInputBuffer();
        // ensureSpaceForWrite sizes data for header plus command. flip then sets the limit to the
        // bytes written and the position to 0, and decode reads from there.
        buffer.ensureSpaceForWrite(header.length + command.length);
        for (int b : header) buffer.data.put((byte) b);
        for (int b : command) buffer.data.put((byte) b);
        buffer.data.flip();
        return decoder.decode(buffer);
    }

    @Test
    public void decodesTimeSignalAndPrivateCommands() {
        SpliceInfoDecoder decoder = new SpliceInfoDecoder();
        // time_specified_flag set, pts_time 90000 ticks = one second.
        Metadata timeSignal = decode(decoder, 6, 0xFE, 0x00, 0x01, 0x5F, 0x90);
        assertEquals(1, timeSignal.length());
        TimeSignalCommand command = (TimeSignalCommand) timeSignal.get(0);
        // 0xFE sets the flag and leaves the top pts bit at 0, so the next four bytes, 0x00015F90,
        // give 90,000.
        assertEquals(90000, command.ptsTime);
        // 90,000 ticks of the 90 kHz clock with pts_adjustment 0 give 1,000,000 µs.
        assertEquals(1_000_000, command.playbackPositionUs);

        Metadata privateData = decode(decoder, 255, 0x43, 0x55, 0x45, 0x49, 7, 9);
        PrivateCommand privateCommand = (PrivateCommand) privateData.get(0);
        // The first four command bytes form the big-endian identifier, and the remaining two, 7
        // and 9, become commandBytes.
        assertEquals(0x43554549L, privateCommand.identifier);
        assertArrayEquals(new byte[] {7, 9}, privateCommand.commandBytes);

        // A type 7 command with no bytes decodes to an empty Metadata.
        assertEquals(0, decode(decoder, 7).length());
    }
}
