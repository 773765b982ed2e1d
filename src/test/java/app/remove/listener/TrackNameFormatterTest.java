/*
 * Checks the names that TrackNameFormatter, used as an ExoPlayer TrackNameProvider, builds from
 * Format fields with the Robolectric app's resources.
 */
package app.remove.listener;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.TrackNameProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackNameFormatterTest {

    @Test
    public void namesVideoAudioAndUnknownTracks() {
        TrackNameProvider names = new TrackNameFormatter(RuntimeEnvironment.getApplication().getResources());
        Format video = new Format.Builder().setCodecs("mp4a.40.2,avc1.64001F").setWidth(1280).setHeight(720)
                .setAverageBitrate(2_500_000).build();
        // Although the codecs list an audio codec first, width and height give a video name: size,
        // then bitrate in Mbps to two decimals, so 2,500,000 becomes 2.50.
        assertEquals("1280 × 720, 2.50 Mbps", names.getTrackName(video));

        Format audio = new Format.Builder().setSampleMimeType("audio/mp4a-latm").setChannelCount(6)
                .setLanguage("en").setRoleFlags(C.ROLE_FLAG_COMMENTARY).build();
        // Six channels read as 5.1 surround sound, and the parts come in the order language, role,
        // channels.
        assertEquals("English, Commentary, 5.1 surround sound", names.getTrackName(audio));

        // A Format with no fields set gets Unknown.
        assertEquals("Unknown", names.getTrackName(new Format.Builder().build()));
    }
}
