package app.callbacks;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.Util;

/**
 * A {@link MediaClock} whose position advances with real time based on the playback parameters when
 * started.
 */
public final class StandaloneMediaClock implements MediaClock {
    public final Clock systemClock;

    public boolean started;
    public long referenceTimeUs;
    public long positionUs;
    public PlaybackParameters playbackParameters;

    /**
     * Creates a new standalone media clock using the given {@link Clock}.
     *
     * @param clock A {@link Clock}.
     */
    public StandaloneMediaClock(Clock clock) {
        systemClock = clock;
        playbackParameters = PlaybackParameters.DEFAULT;
    }

    /**
     * Resets the position to the specified value in microseconds.
     */
    public void resetPosition(long positionUs) {
        // When started, the reference time is taken again so that time elapsed before the reset is
        // not added on top of the new position.
        this.positionUs = positionUs;
        if (started) {
            referenceTimeUs = systemClock.elapsedRealtime();
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (started) {
            // Fixes the position reached under the old speed first, so the new speed applies only
            // to time from now on.
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long positionUs = this.positionUs;
        if (started) {
            long elapsedSinceRefUs = systemClock.elapsedRealtime() - referenceTimeUs;
            // At speed 1, elapsed milliseconds convert directly: 250 ms adds 250,000 us. At other
            // speeds, elapsed ms is multiplied by scaledUsPerMs.
            positionUs += playbackParameters.speed == 1.0f
                    ? Util.msToUs(elapsedSinceRefUs)
                    : playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceRefUs);
        }
        return positionUs;
    }
}
