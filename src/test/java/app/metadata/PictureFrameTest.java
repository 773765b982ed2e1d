/*
 * Builds a FLAC picture block by hand and parses it with PictureFrame.fromReader. It then checks
 * the parsed fields, the artwork the frame puts into MediaMetadata, and a round trip through a
 * Parcel. Numbers are big-endian 32-bit ints, and the MIME type and the description are each
 * preceded by their byte length.
 */
package app.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureFrameTest {

    @Test
    public void readsAFlacPictureBlockAndOffersItAsArtwork() {
        byte[] mime = "image/png".getBytes(StandardCharsets.US_ASCII);
        byte[] description = "cover".getBytes(StandardCharsets.UTF_8);
        ByteBuffer block = ByteBuffer.allocate(64);
        // The block starts with picture type 3, then the MIME length and its ASCII bytes, then the
        // description length and its UTF-8 bytes.
        block.putInt(3).putInt(mime.length).put(mime).putInt(description.length).put(description);
        // Next come width 2, height 1, colour depth 24, colour count 0, and picture data length 3
        // followed by its three bytes.
        block.putInt(2).putInt(1).putInt(24).putInt(0).putInt(3).put(new byte[] {1, 2, 3});

        // The limit is block.position(), not the 64-byte capacity, so the reader sees only the
        // written bytes.
        PictureFrame frame = PictureFrame.fromReader(new ParsableByteArray(block.array(), block.position()));
        assertEquals("image/png", frame.mimeType);
        assertEquals("cover", frame.description);
        assertEquals(24, frame.depth);

        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        frame.populateMediaMetadata(builder);
        MediaMetadata metadata = builder.build();
        assertArrayEquals(new byte[] {1, 2, 3}, metadata.artworkData);
        // artworkDataType 3 matches the picture type 3 written first in the block.
        assertEquals(Integer.valueOf(3), metadata.artworkDataType);

        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // Rewinding after the write lets CREATOR read from the start; the copy must equal the
        // original and share its hashCode.
        parcel.setDataPosition(0);
        PictureFrame copy = PictureFrame.CREATOR.createFromParcel(parcel);
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());
    }
}
