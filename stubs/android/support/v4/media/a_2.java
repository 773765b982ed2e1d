// Adapter: ExoPlayer's SimpleMetadataDecoder under its obfuscated name; decode(buffer, data) hands on to k.
package android.support.v4.media;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import java.nio.ByteBuffer;

public abstract class a_2 extends SimpleMetadataDecoder {
    public abstract Metadata k(MetadataInputBuffer inputBuffer, ByteBuffer buffer);

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        return k(inputBuffer, buffer);
    }
}
