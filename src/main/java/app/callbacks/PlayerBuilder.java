/*
 * Collects the component providers and default settings that a player is built from. The
 * constructor fills every final field, and nothing here creates a player. The renderers, media
 * source factory, track selector, load control and bandwidth meter are made only when their
 * provider's get is called. The bandwidth meter provider returns one shared instance, while the
 * others build a new object on each call. The built flag starts false and is not changed here.
 */
package app.callbacks;

import android.content.Context;
import android.os.Looper;
import collectors.AnalyticsCollectorFactory;
import functional.Factory;
import functional.Provider;
import media.analytics.AnalyticsListener;
import media.common.AudioAttributes;
import media.source.MediaSource;
import media.trackselection.DefaultTrackSelector;
import media.trackselection.TrackSelector;
import media.upstream.BandwidthMeter;
import media.util.Clock;
import media.util.SystemClock;
import media.util.Util;

/**
 * Holds the components and default settings used to create a player.
 */
public final class PlayerBuilder {
    public final Provider<RenderersFactory> rendererFactory;
    public final Provider<MediaSource.Factory> mediaSourceFactory;
    public final Provider<TrackSelector> trackSelectorFactory;
    public final Provider<BannerBinding> loadControlFactory;
    public final Provider<BandwidthMeter> bandwidthMeterFactory;
    public final Factory<Clock, AnalyticsListener> analyticsFactory;
    public final Context context;

    public final Clock clock;
    public final Looper looper;
    public final AudioAttributes audioAttributes;
    public final long releaseTimeoutMs;
    public final long startTimeoutMs;
    public final int videoScalingMode;
    public final boolean handleAudioFocus;
    public final long seekBackMs;
    public final long seekForwardMs;
    public final SeekParameters seekParameters;
    public final EnhanceImageViewModel livePlaybackConfig;
    public final boolean pauseAtEndOfMediaItems;
    /**
     * Left at its default of false by the constructor.
     */
    public boolean built;

    /**
     * Creates a builder with default components for the given {@link Context}.
     *
     * @param context The {@link Context} used by the default components.
     */
    public PlayerBuilder(Context context) {
        // Each lambda captures the context and creates a new component on every get call.
        Provider renderersFactory = () -> new DefaultRenderersFactory(context);
        MediaSourceFactoryProvider mediaSourceFactoryProvider = new MediaSourceFactoryProvider(context);
        Provider trackSelectorFactory = () -> new DefaultTrackSelector(context);
        Provider loadControlFactory = DefaultLoadControl::new;
        // Unlike the other providers, this one returns the same process-wide meter on every call.
        CacheProvider bandwidthMeterProvider = new CacheProvider(context);
        AnalyticsCollectorFactory analyticsCollectorFactory = new AnalyticsCollectorFactory();
        this.context = context;
        this.rendererFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactoryProvider;
        this.trackSelectorFactory = trackSelectorFactory;
        this.loadControlFactory = loadControlFactory;
        this.bandwidthMeterFactory = bandwidthMeterProvider;
        this.analyticsFactory = analyticsCollectorFactory;
        int sdkInt = Util.SDK_INT;
        Looper currentLooper = Looper.myLooper();
        // Uses the calling thread's looper when it has one and otherwise falls back to the main
        // looper, so a builder made on a worker thread without a looper still gets a valid one.
        this.looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
        this.audioAttributes = AudioAttributes.DEFAULT;
        this.videoScalingMode = 1;
        this.handleAudioFocus = true;
        this.seekParameters = SeekParameters.EXACT;
        // Both seek increments are in milliseconds: 5000 back and 15000 forward.
        this.seekBackMs = 5000L;
        this.seekForwardMs = 15000L;
        // The two durations are given in milliseconds and converted with Util.msToUs before being
        // passed; 0.999F is passed unchanged.
        this.livePlaybackConfig =
                new EnhanceImageViewModel(
                        Util.msToUs(20L),
                        Util.msToUs(500L),
                        0.999F);
        this.clock = Clock.DEFAULT;
        // Both timeouts are in milliseconds: 500 for release and 2000 for start.
        releaseTimeoutMs = 500L;
        startTimeoutMs = 2000L;
        pauseAtEndOfMediaItems = true;
    }
}
