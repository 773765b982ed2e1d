/*
 * Defines a player event listener whose callbacks all default to doing nothing, so implementers
 * override only the ones they need. It also holds two value types passed through those callbacks.
 * PositionInfo is an immutable playback-position snapshot with value equality over all its fields.
 * EventFlags pairs a set of raised event flags with the PositionInfo recorded for each flagged
 * event, and it is what onEventsAvailable receives.
 */
package app.core;

import android.util.SparseArray;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import app.util.Equality;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.FlagSet;

import java.util.Arrays;

public interface PlayerListener {
    default void onAudioAttributesChanged(DecoderCounters counters) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters settings) {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onPositionDiscontinuity(PositionInfo positionInfo, int i, long j) {
    }

    default void onTrackSelectionChanged(MediaLoadData mediaLoadData) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onTracksChanged(PositionInfo positionInfo, MediaLoadData mediaLoadData) {
    }

    default void onEventsAvailable(Player player, EventFlags eventFlags) {
    }

    /**
     * The map passed in must hold an entry for every flag in the set.
     */
    final class EventFlags {
        /**
         * Holds only the flagged events, appended in the order the flag set lists them.
         */
        public final SparseArray<PositionInfo> eventListeners;
        public final FlagSet flags;

        public EventFlags(FlagSet flagSet, SparseArray<PositionInfo> sparseArray) {
            this.flags = flagSet;
            // Copies just the flagged entries: for flags {1, 5} and a map with keys 1, 3 and 5,
            // the result holds keys 1 and 5. A flag missing from the map makes getClass throw
            // NullPointerException, so construction fails rather than storing null.
            SparseArray<PositionInfo> sparseArray2 = new SparseArray<>(flagSet.size());
            for (int i = 0; i < flagSet.size(); i++) {
                int event = flagSet.get(i);
                PositionInfo positionInfo = sparseArray.get(event);
                positionInfo.getClass();
                sparseArray2.append(event, positionInfo);
            }
            this.eventListeners = sparseArray2;
        }

        /**
         * Answers from the flag set, which covers the same events as eventListeners once
         * construction succeeds.
         */
        public final boolean contains(int event) {
            return this.flags.contains(event);
        }
    }

    /**
     * Final with final fields, so an instance never changes after construction and is safe as a
     * map key.
     */
    final class PositionInfo {
        public final MediaSource.MediaPeriodId adMediaPeriodId;
        public final long contentBufferedPositionMs;
        public final long contentPositionMs;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final Timeline period;
        public final int periodIndex;
        public final long periodPositionUs;
        public final long positionMs;
        public final Timeline window;
        public final int windowIndex;

        public PositionInfo(long positionMs, Timeline window, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long periodPositionUs, Timeline period, int periodIndex, MediaSource.MediaPeriodId adMediaPeriodId, long contentPositionMs, long contentBufferedPositionMs) {
            this.positionMs = positionMs;
            this.window = window;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.periodPositionUs = periodPositionUs;
            this.period = period;
            this.periodIndex = periodIndex;
            this.adMediaPeriodId = adMediaPeriodId;
            this.contentPositionMs = contentPositionMs;
            this.contentBufferedPositionMs = contentBufferedPositionMs;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                return true;
            }
            // Requires the exact class rather than instanceof; since the class is final, both give
            // the same answer.
            if (obj == null || PositionInfo.class != obj.getClass()) {
                return false;
            }
            PositionInfo positionInfo = (PositionInfo) obj;
            // The six primitive fields are compared first, so most mismatches return before any
            // object comparison.
            if (this.positionMs != positionInfo.positionMs || this.windowIndex != positionInfo.windowIndex || this.periodPositionUs != positionInfo.periodPositionUs || this.periodIndex != positionInfo.periodIndex || this.contentPositionMs != positionInfo.contentPositionMs || this.contentBufferedPositionMs != positionInfo.contentBufferedPositionMs) {
                return false;
            }
            z = false;
            // The four object fields are compared through Equality.equal, and any mismatch returns
            // false.
            if (!Equality.equal(this.window, positionInfo.window) || !Equality.equal(this.mediaPeriodId, positionInfo.mediaPeriodId) || !Equality.equal(this.period, positionInfo.period) || !Equality.equal(this.adMediaPeriodId, positionInfo.adMediaPeriodId)) {
                return z;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes all ten fields that equals compares. Equal instances hash alike as long as
            // each object field's hashCode agrees with Equality.equal.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.positionMs), this.window, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.periodPositionUs), this.period, Integer.valueOf(this.periodIndex), this.adMediaPeriodId, Long.valueOf(this.contentPositionMs), Long.valueOf(this.contentBufferedPositionMs)});
        }
    }
}
