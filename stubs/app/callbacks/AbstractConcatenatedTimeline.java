// Adapter: ExoPlayer's AbstractConcatenatedTimeline with the one-argument (non-atomic) constructor ConcatenatedTimeline calls.
package app.callbacks;

import com.google.android.exoplayer2.source.ShuffleOrder;

public abstract class AbstractConcatenatedTimeline extends com.google.android.exoplayer2.AbstractConcatenatedTimeline {
    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
    }
}
