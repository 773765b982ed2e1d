// Adapter: ExoPlayer's DefaultBandwidthMeter under its renamed package, with the fields its inlined getSingletonInstance
// reads (CacheProvider): the builder holds ExoPlayer's builder for the context (the country's initial estimates, as
// initialEstimates), the window weight, clock, reset-on-network-change flag (minSampleCount) and an initial bitrate
// that overrides the estimates when set above 0.
package media.upstream;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.collect.g0_2;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    public static final g0_2<Long> initialBitrateEstimates =
            new g0_2<>(com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI);
    public static DefaultBandwidthMeter instance;

    public final com.google.android.exoplayer2.upstream.DefaultBandwidthMeter meter;

    public DefaultBandwidthMeter(com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder initialEstimates,
            int windowMaxWeight, Clock clock, boolean minSampleCount, long initialBitrate) {
        initialEstimates.setSlidingWindowMaxWeight(windowMaxWeight).setClock(clock).setResetOnNetworkTypeChange(minSampleCount);
        if (initialBitrate > 0) {
            initialEstimates.setInitialBitrateEstimate(initialBitrate);
        }
        this.meter = initialEstimates.build();
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }

    /**
     * Unlike ExoPlayer's builder, which has setters, every field here is final and holds
     * ExoPlayer's default: the standard window weight, the default clock, reset on network change
     * on, and no initial bitrate override.
     */
    public static final class Builder {
        public final com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder initialEstimates;
        public final int windowMaxWeight = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;
        public final Clock clock = Clock.DEFAULT;
        public final boolean minSampleCount = true;
        public final long initialBitrate = 0;

        public Builder(Context context) {
            this.initialEstimates = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(context);
        }
    }
}
