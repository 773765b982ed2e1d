/*
 * Static wrapper that sets the audio underrun count on a PlaybackMetrics builder.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper2 {

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder metricsBuilder, int audioUnderrunCount) {
        metricsBuilder.setAudioUnderrunCount(audioUnderrunCount);
    }

}
