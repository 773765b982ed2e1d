/*
 * Declares one listener contract that joins the player, media-source, bandwidth and DRM listeners
 * with further hooks. These cover audio and video decoder setup, errors and input formats, dropped
 * and rendered frames, seeks, metadata and switching players. None of the methods declared here
 * has a default body, so each implementer must provide all of them in addition to whatever the
 * four inherited interfaces require.
 */
package app.core;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface AnalyticsListener extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {
    void onAudioDecoderError(Exception exc);

    void onAudioDisabled(DecoderCounters counters);

    void onRenderedFirstFrame(long timeMs, Object output);

    void onDroppedFrames(int count, long elapsedMs, long timestampMs);

    /**
     * Receives the new media period queue together with the period id it pairs with.
     */
    void onMediaPeriodQueueChanged(com.google.common.collect.g0_2 queue, MediaSource.MediaPeriodId periodId);

    /**
     * Passes both the player and the Looper that accompanies it, so an implementer need not look
     * the looper up itself.
     */
    void onPlayerChanged(Player player, Looper looper);

    void onSeekStarted();

    void onAudioEnabled(DecoderCounters counters);

    void onAudioDecoderInitialized(String str);

    /**
     * count and durationMs describe the underrun together, with the duration in milliseconds as
     * its name marks.
     */
    void onAudioUnderrun(int count, long durationMs);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoDecoderInitialized(String str);

    /**
     * Two-argument variant of onDroppedFrames, without the timestamp.
     */
    void onDroppedVideoFrames(int count, long elapsedMs);

    void onVideoFrameProcessingStarted(long eventTime, String value1, long value2);

    void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation reuseInfo);

    void onAudioDecoderInitializing(long eventTime, String value1, long value2);

    void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation reuseInfo);

    void onAudioSinkError(Exception exc);

    void onVideoFrameRendered(long value1);

    void onVideoCodecError(Exception exc);

    void onMetadataUpdated(Metadata update);

    void release();
}
