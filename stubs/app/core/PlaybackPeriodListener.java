// Stand-in for the session listener PeriodQueue tells when a period's session becomes active.
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

public interface PlaybackPeriodListener extends PeriodQueueListener {
    void onPeriodPrepared(EventTime eventTime, String id);
}
