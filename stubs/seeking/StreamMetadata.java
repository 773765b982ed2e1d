// Adapter: ExoPlayer's FlacStreamMetadata (a final class) under the name the sources use: the sample rate and the total
// number of samples of the stream it is made from; getSampleNumber hands on to it.
package seeking;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;
    public final FlacStreamMetadata metadata;

    public StreamMetadata(FlacStreamMetadata metadata) {
        this.metadata = metadata;
        this.sampleRate = metadata.sampleRate;
        this.totalSamples = metadata.totalSamples;
    }

    public long getSampleNumber(long timeUs) {
        return metadata.getSampleNumber(timeUs);
    }
}
