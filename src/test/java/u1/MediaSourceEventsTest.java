/*
 * Uses Robolectric to test two pieces. The first is a dispatcher that must hand a load error to a
 * listener on that listener's Handler, with the start time converted from microseconds to
 * milliseconds. The second is a recording media source. The test expects the first caller to
 * trigger one prepare and waiting callers to hear of a published timeline in order. A late caller
 * must get it at once, and removing every caller must trigger one release.
 */
package u1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric supplies the Android Looper and Handler, and ShadowLooper lets the test run posted
 * work when it chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceEventsTest {

    /** A media source whose preparation and release are recorded. */
    static final class RecordingSource extends a_2 {
        /**
         * Holds the hooks in call order, so the final assertion catches a second prepare or any
         * extra call.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void o(m1.v_2 transferListener) {
            calls.add("prepare");
        }

        @Override
        public void q() {
            calls.add("release");
        }

        /**
         * The final list must hold only prepare and release, so any call reaching this override
         * fails the test.
         */
        @Override
        public void m() {
            calls.add("disable");
        }
    }

    @Test
    public void loadErrorReachesEachListenerOnItsHandlerWithTimesInMilliseconds() {
        a0_2.a_2 dispatcher = new a0_2.a_2();
        List<s_2> errors = new ArrayList<>();
        IOException failure = new IOException("gone");
        a0_2 listener = new a0_2() {
            @Override
            public void A(int windowIndex, u_2.b_2 mediaPeriodId, p loadEventInfo, s_2 mediaLoadData, IOException error,
                    boolean wasCanceled) {
                assertSame(failure, error);
                assertTrue(wasCanceled);
                errors.add(mediaLoadData);
            }
        };
        // The listener is paired with a main-looper Handler, so its callback runs only when that
        // looper is idled.
        dispatcher.c.add(new a0_2.a_2.a_3(new Handler(Looper.getMainLooper()), listener));

        // A start of 2,500,000 microseconds must arrive as 2,500 ms, while C.TIME_UNSET must pass
        // through unchanged rather than being divided by 1,000.
        dispatcher.g(new p(), 4, null, 2_500_000L, C.TIME_UNSET, failure, true);
        // Without idling, the posted callback never runs and the list stays empty.
        ShadowLooper.idleMainLooper();

        assertEquals(1, errors.size());
        assertEquals(4, errors.get(0).dataType);
        assertEquals(2_500L, errors.get(0).mediaStartTimeMs);
        assertEquals(C.TIME_UNSET, errors.get(0).mediaEndTimeMs);
    }

    @Test
    public void theFirstCallerPreparesLaterOnesGetTheTimelineAndTheLastReleases() {
        RecordingSource source = new RecordingSource();
        List<Object> timelines = new ArrayList<>();
        u_2.c_2 first = (s, timeline) -> timelines.add("first");
        u_2.c_2 second = (s, timeline) -> timelines.add("second");

        // Two callers join before any timeline exists; only the first may trigger prepare, and
        // neither callback runs yet.
        source.b(first, null, null);
        source.b(second, null, null);
        assertEquals(List.of("prepare"), source.calls);
        assertEquals(List.of(), timelines);

        // A timeline with no windows or periods suffices, since the test checks only who is told
        // of it.
        j1.v0_2 timeline = new j1.v0_2() {
            @Override
            public int getWindowCount() {
                return 0;
            }

            @Override
            public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
                return window;
            }

            @Override
            public int getPeriodCount() {
                return 0;
            }

            @Override
            public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                return period;
            }

            @Override
            public int getIndexOfPeriod(Object uid) {
                return C.INDEX_UNSET;
            }

            @Override
            public Object getUidOfPeriod(int periodIndex) {
                return null;
            }
        };
        // Publishing the timeline must notify both waiting callers in the order they joined.
        source.p(timeline);
        assertEquals(List.of("first", "second"), timelines);

        u_2.c_2 third = (s, t) -> timelines.add("third");
        // A caller added after the timeline exists must receive it immediately, without another
        // prepare.
        source.b(third, null, null);
        assertEquals(List.of("first", "second", "third"), timelines);

        // After all three callers are removed, calls must read prepare then release, so release
        // ran once and only after the last removal.
        source.g(first);
        source.g(second);
        source.g(third);
        assertEquals(List.of("prepare", "release"), source.calls);
    }
}
