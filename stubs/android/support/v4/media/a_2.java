// One obfuscated name for two things the sources use: ExoPlayer's SimpleMetadataDecoder (SpliceInfoDecoder
// extends it; decode(buffer, data) hands on to k) and the AdMob stand-in's FullScreenContentCallback
// (AdsService's callbacks: u shown, s failed to show, q dismissed).
package android.support.v4.media;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import java.nio.ByteBuffer;

public abstract class a_2 extends SimpleMetadataDecoder {
    /** The decoder's body; only decoders override it (an ad callback decodes nothing). */
    public Metadata k(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        return null;
    }

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        return k(inputBuffer, buffer);
    }

    public void q() {
    }

    public void s(p9.a_2 error) {
    }

    public void u() {
    }
}
