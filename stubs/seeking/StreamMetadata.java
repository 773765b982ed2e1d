// Adapter: ExoPlayer's FlacStreamMetadata (a final class) under the name the sources use: the sample rate and the total
// number of samples of the stream it is made from.
package seeking;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(FlacStreamMetadata metadata) {
        this.sampleRate = metadata.sampleRate;
        this.totalSamples = metadata.totalSamples;
    }
}
