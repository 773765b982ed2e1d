/*
 * Static wrapper that sets the network transfer duration, in milliseconds, on a PlaybackMetrics
 * builder.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper4 {

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder metricsBuilder, long networkTransferDurationMillis) {
        metricsBuilder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

}
