/*
 * Static wrapper that sets the number of video frames played on a PlaybackMetrics builder.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper3 {

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder metricsBuilder, int videoFramesPlayed) {
        metricsBuilder.setVideoFramesPlayed(videoFramesPlayed);
    }

}
