/*
 * Static wrapper that sets the media duration, in milliseconds, on a PlaybackMetrics builder.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {

    public static void setMediaDurationMillis(PlaybackMetrics.Builder metricsBuilder, long durationMillis) {
        metricsBuilder.setMediaDurationMillis(durationMillis);
    }

}
