/*
 * Checks that ConcatenatedTimeline joins its playlist's child timelines in order, so the window
 * and period indices of later children are shifted by the counts of the earlier ones, and that a
 * period uid leads back to both its index and its window.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConcatenatedTimelineTest {

    private static MediaSourceInfoHolder entry(String uid) {
        // A seekable one-second timeline (1,000,000 µs) with one window and one period. The uid
        // goes into the media item's uri so that each entry is distinct.
        Timeline timeline = new SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.fromUri("file:///" + uid));
        return new MediaSourceInfoHolder() {
            @Override
            public Timeline getTimeline() {
                return timeline;
            }

            @Override
            public Object getUid() {
                return uid;
            }
        };
    }

    @Test
    public void placesChildTimelinesBackToBack() {
        List<MediaSourceInfoHolder> playlist = new ArrayList<>();
        playlist.add(entry("a"));
        playlist.add(entry("b"));
        playlist.add(entry("c"));
        ConcatenatedTimeline timeline = new ConcatenatedTimeline(playlist, new ShuffleOrder.DefaultShuffleOrder(3));
        assertEquals(3, timeline.getWindowCount());
        assertEquals(3, timeline.getPeriodCount());
        Timeline.Window window = timeline.getWindow(2, new Timeline.Window());
        // Each child has exactly one period, so the third window (index 2) starts at period 1 + 1
        // = 2.
        assertEquals(2, window.firstPeriodIndex);
        Object secondPeriod = timeline.getUidOfPeriod(1);
        // The uid of period 1 maps back to index 1 and to window 1, which is the second child's
        // only window.
        assertEquals(1, timeline.getIndexOfPeriod(secondPeriod));
        assertEquals(1, timeline.getPeriodByUid(secondPeriod, new Timeline.Period()).windowIndex);
    }
}
