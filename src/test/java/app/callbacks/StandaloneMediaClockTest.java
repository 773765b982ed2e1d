/*
 * Drives StandaloneMediaClock with Robolectric's shadow system clock. The position must stay put
 * until the clock is started, then grow by elapsed time multiplied by the playback speed.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StandaloneMediaClockTest {

    @Test
    public void advancesWithElapsedTimeAtThePlaybackSpeed() {
        StandaloneMediaClock clock = new StandaloneMediaClock(Clock.DEFAULT);
        clock.resetPosition(1_000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertEquals(1_000, clock.getPositionUs());

        clock.started = true;
        clock.resetPosition(1_000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        // Once started, 1,000 µs plus 250 ms (250,000 µs) of elapsed time gives 251,000.
        assertEquals(251_000, clock.getPositionUs());

        clock.setPlaybackParameters(new PlaybackParameters(2f));
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // At speed 2, 100 ms adds 200,000 µs to 251,000, giving 451,000.
        assertEquals(451_000, clock.getPositionUs());
    }
}
