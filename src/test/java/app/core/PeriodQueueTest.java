/*
 * Drives PeriodQueue with EventTimes over a one-period timeline and collects each id that its
 * listener reports. Sending one EventTime twice must report a single id, which becomes currentId.
 * The holder stored for that id is not ready to release for window sequence 0 but is for sequence
 * 1. An ad period in the same window gets a holder of its own.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeriodQueueTest {

    /**
     * The event's and the current playback's timeline and period id are the same, so the queue
     * sees one consistent position.
     */
    private static EventTime event(Timeline timeline, MediaPeriodId id) {
        return new EventTime(0, timeline, 0, id, 0, timeline, 0, id, 0, 0);
    }

    @Test
    public void tracksOneSessionPerWindowSequenceAndReportsItOnce() {
        // A 10,000,000 µs, seekable, non-dynamic timeline: one window holding one period, whose
        // uid every MediaPeriodId below reuses.
        Timeline timeline = new SinglePeriodTimeline(10_000_000, true, false, false, null, MediaItem.fromUri("file:///a.mp4"));
        Object periodUid = timeline.getUidOfPeriod(0);
        List<String> prepared = new ArrayList<>();
        PeriodQueue queue = new PeriodQueue();
        queue.listener = (PlaybackPeriodListener) (eventTime, id) -> prepared.add(id);

        EventTime first = event(timeline, new MediaPeriodId(periodUid, 0));
        queue.updatePeriods(first);
        // The repeat must not report again, so prepared stays at size 1.
        queue.updatePeriods(first);
        assertEquals(1, prepared.size());
        assertEquals(prepared.get(0), queue.currentId);

        PeriodQueue.MediaPeriodHolder holder = queue.periodsById.get(queue.currentId);
        assertFalse(holder.isReadyToRelease(first));
        EventTime next = event(timeline, new MediaPeriodId(periodUid, 1));
        assertTrue(holder.isReadyToRelease(next));

        // Arguments are uid, ad group 0, ad index 0 and window sequence 0: an ad in the same
        // window, which must get a new uid, leaving two holders.
        PeriodQueue.MediaPeriodHolder ad = queue.findOrCreatePeriod(0, new MediaPeriodId(periodUid, 0, 0, 0));
        assertNotEquals(holder.uid, ad.uid);
        assertEquals(2, queue.periodsById.size());
    }
}
