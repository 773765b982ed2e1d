package app.core;

import android.os.Looper;

import app.callbacks.DecoderCounters;
import app.callbacks.DecoderReuseInfo;

import media.common.MediaPlayerApi;
import media.common.TrackFormat;
import media.drm.DrmEventListener;
import media.source.MediaSource;
import media.source.MediaSourceEventListener;
import media.upstream.BandwidthMonitor;

/**
 * Single callback surface for player, media source, bandwidth and DRM events. No method here has a
 * default, so an implementer must supply every one.
 */
public interface AnalyticsListener extends MediaPlayerApi.Callback, MediaSourceEventListener, BandwidthMonitor.Listener, DrmEventListener {
    void onAudioDecoderError(Exception exc);

    void onAudioDisabled(DecoderCounters counters);

    void onRenderedFirstFrame(long timeMs, Object output);

    void onDroppedFrames(int count, long elapsedMs, long timestampMs);

    void onMediaPeriodQueueChanged(com.google.common.collect.g0_2 queue, MediaSource.PeriodId periodId);

    void onPlayerChanged(MediaPlayerApi player, Looper looper);

    void onSeekStarted();

    void onAudioEnabled(DecoderCounters counters);

    void onAudioDecoderInitialized(String str);

    void onAudioUnderrun(int count, long durationMs);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoDecoderInitialized(String str);

    /**
     * Separate from the three-argument onDroppedFrames. Implementers that count dropped frames
     * need to handle both.
     */
    void onDroppedVideoFrames(int count, long elapsedMs);

    void onVideoFrameProcessingStarted(long eventTime, String value1, long value2);

    void onAudioInputFormatChanged(TrackFormat format, DecoderReuseInfo reuseInfo);

    void onAudioDecoderInitializing(long eventTime, String value1, long value2);

    void onVideoInputFormatChanged(TrackFormat format, DecoderReuseInfo reuseInfo);

    void onAudioSinkError(Exception exc);

    void onVideoFrameRendered(long value1);

    void onVideoCodecError(Exception exc);

    void onMetadataUpdated(MetadataUpdate update);

    void release();
}
