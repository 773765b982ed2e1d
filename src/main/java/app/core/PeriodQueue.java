/*
 * Keeps a record for each media period seen in playback events, keyed by a generated uid, and
 * tracks which record is current through currentId. Both update methods find records through
 * findOrCreatePeriod, which matches an event to a record by window index, window sequence number
 * and ad indices, and creates a record when nothing matches. Records are marked prepared once, and
 * the first time the current record is handled it is flagged released and reported through
 * onPeriodPrepared. The listener must be set, as a PlaybackPeriodListener, before any update call;
 * window and period are scratch objects that each lookup overwrites.
 */
package app.core;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.HashMap;
import java.util.Random;

public final class PeriodQueue {
    public static final RemoveObjectViewModel uidGenerator = new RemoveObjectViewModel();
    public static final Random random = new Random();

    public PeriodQueueListener listener;
    public String currentId;

    public Timeline timeline = Timeline.EMPTY;

    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();

    /**
     * Holders by uid; findOrCreatePeriod visits every entry on each call.
     */
    public final HashMap<String, PeriodQueue.MediaPeriodHolder> periodsById = new HashMap<>();

    /**
     * Returns the best matching holder, or a new one stored under a fresh uid; a null
     * mediaPeriodId matches on window index alone.
     */
    public final MediaPeriodHolder findOrCreatePeriod(int index, MediaSource.MediaPeriodId mediaPeriodId) {

        int matches;

        MediaPeriodHolder holder = null;
        long bestSequence = Long.MAX_VALUE;

        for (MediaPeriodHolder periodHolder : this.periodsById.values()) {

            // A holder created without a sequence number adopts the one from this id when it is in
            // the same window, before matching is judged.
            if (periodHolder.windowSequenceNumber == -1L && index == periodHolder.windowIndex && mediaPeriodId != null) {
                periodHolder.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
            }

            MediaPeriodId derivedEventTime = periodHolder.eventTime;

            if (mediaPeriodId == null) {
                matches = index == periodHolder.windowIndex ? 1 : 0;
            } else {

                long windowSequence = mediaPeriodId.windowSequenceNumber;

                if (derivedEventTime == null) {
                    // A content holder matches only a content id with the same sequence; an ad
                    // holder needs sequence, ad group and ad index all equal.
                    matches = (mediaPeriodId.isAd() || windowSequence != periodHolder.windowSequenceNumber) ? 0 : 1;
                } else {

                    if (windowSequence == derivedEventTime.windowSequenceNumber && mediaPeriodId.adGroupIndex == derivedEventTime.adGroupIndex && mediaPeriodId.adIndexInAdGroup == derivedEventTime.adIndexInAdGroup) {

                        matches = 1;

                    } else {

                        matches = 0;

                    }

                }

            }

            if (matches != 0) {

                long sequence = periodHolder.windowSequenceNumber;

                // The lowest sequence wins, so matches at 7 and then 3 leave 3; a holder still at
                // -1 ranks below any real sequence.
                if (sequence == -1 || sequence < bestSequence) {

                    holder = periodHolder;
                    bestSequence = sequence;

                } else if (sequence == bestSequence) {

                    int unset = util.Util.UNSET;

                    MediaPeriodHolder bestHolder = holder;

                    // On a tie, ad periods take precedence
                    if (bestHolder.eventTime != null && derivedEventTime != null) {

                        holder = periodHolder;

                    }

                }

            }

        }

        if (holder == null) {

            // New holders get their uid from uidGenerator and stay in the map for later calls.
            String id = (String) uidGenerator.get();

            holder = new MediaPeriodHolder(id, index, mediaPeriodId);

            this.periodsById.put(id, holder);

        }

        return holder;

    }

    /**
     * An empty timeline only clears currentId. Otherwise the holder that was current is saved
     * before currentId moves to the event's holder and updatePeriods runs.
     */
    public final void updateQueuedPeriods(EventTime eventTime) {

        if (eventTime.timeline.isEmpty()) {

            this.currentId = null;

        } else {

            MediaPeriodHolder previousHolder = this.periodsById.get(this.currentId);

            int windowIndex = eventTime.windowIndex;

            MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;

            MediaPeriodHolder findOrCreatePeriod = findOrCreatePeriod(windowIndex, mediaPeriodId);

            this.currentId = findOrCreatePeriod.uid;

            updatePeriods(eventTime);

            // For an ad event, the content period under it also gets a holder, built from the
            // period uid and sequence alone, unless the previous holder was this same ad.
            if (!(mediaPeriodId == null || !mediaPeriodId.isAd())) {

                long windowSequence = mediaPeriodId.windowSequenceNumber;

                if (previousHolder != null && previousHolder.windowSequenceNumber == windowSequence) {

                    MediaPeriodId period = previousHolder.eventTime;

                    if (period != null && period.adGroupIndex == mediaPeriodId.adGroupIndex && period.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup) {

                        return;

                    }

                }

                MediaSource.MediaPeriodId mediaPeriodId2 = new MediaSource.MediaPeriodId(mediaPeriodId.periodUid, windowSequence);

                findOrCreatePeriod(windowIndex, mediaPeriodId2);

                this.listener.getClass();

            }

        }

    }

    /**
     * Synchronized on this queue. Does nothing for an empty timeline or a stale event; otherwise
     * it ensures holders exist, marks them prepared once and reports the current holder at most
     * once.
     */
    public final synchronized void updatePeriods(EventTime eventTime) {

        this.listener.getClass();

        if (!eventTime.timeline.isEmpty()) {

            MediaPeriodHolder previousHolder = this.periodsById.get(this.currentId);

            MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;

            int stale = 0;

            if (!(mediaPeriodId == null || previousHolder == null)) {

                long windowSequence = previousHolder.windowSequenceNumber;

                // Stale means one of two things. If the current holder's sequence is unknown, the
                // event is in another window; otherwise the event's sequence is lower, as with
                // current 5 and event 4.
                if (windowSequence == -1L ? previousHolder.windowIndex != eventTime.windowIndex : mediaPeriodId.windowSequenceNumber < windowSequence) {

                    stale = 1;

                }

                if (stale != 0) {

                    return;

                }

            }

            MediaPeriodHolder findOrCreatePeriod = findOrCreatePeriod(eventTime.windowIndex, mediaPeriodId);

            // The first holder handled while there is no current one becomes current.
            if (this.currentId == null) {
                this.currentId = findOrCreatePeriod.uid;
            }

            MediaPeriodId periodId = eventTime.mediaPeriodId;

            if (periodId != null && periodId.isAd()) {

                MediaPeriodId derivedEventTime = eventTime.mediaPeriodId;
                // The three-argument id is the content period whose next ad group is this event's
                // ad group; its holder is also marked prepared only once.
                MediaSource.MediaPeriodId mediaPeriodId2 = new MediaSource.MediaPeriodId(derivedEventTime.periodUid, derivedEventTime.windowSequenceNumber, derivedEventTime.adGroupIndex);

                MediaPeriodHolder findOrCreatePeriod2 = findOrCreatePeriod(eventTime.windowIndex, mediaPeriodId2);

                if (!findOrCreatePeriod2.prepared) {

                    findOrCreatePeriod2.prepared = true;

                    eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.period);

                    // Microseconds to milliseconds for the ad group position plus the period's
                    // position in the window. For example, 5000000 us plus 0 us gives 5000 ms.
                    long durationExclusions = util.Util.usToMs(this.period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex)) + util.Util.usToMs(this.period.positionInWindowUs);

                    Math.max(0L, durationExclusions);

                    this.listener.getClass();

                }

            }

            if (!findOrCreatePeriod.prepared) {

                findOrCreatePeriod.prepared = true;

                this.listener.getClass();

            }

            // Only the current holder is reported, and the released flag stops a later event for
            // the same holder from reporting again.
            if (findOrCreatePeriod.uid.equals(this.currentId) && !findOrCreatePeriod.released) {

                findOrCreatePeriod.released = true;

                PeriodQueueListener periodQueueListener = this.listener;
                String id = findOrCreatePeriod.uid;

                ((PlaybackPeriodListener) periodQueueListener).onPeriodPrepared(eventTime, id);

            }

        }

    }

    /**
     * One period record: uid is fixed, while windowIndex and windowSequenceNumber may be filled in
     * or remapped later. eventTime is kept only for ad ids, so null marks a content period.
     */
    public final class MediaPeriodHolder {
        public final String uid;

        public MediaSource.MediaPeriodId eventTime;

        public int windowIndex;

        public long windowSequenceNumber;

        public boolean prepared;
        public boolean released;

        public MediaPeriodHolder(String uid, int windowIndex, MediaSource.MediaPeriodId eventTime) {

            this.uid = uid;

            this.windowIndex = windowIndex;

            // -1 marks an unknown sequence when no id is given.
            this.windowSequenceNumber = eventTime == null ? -1L : eventTime.windowSequenceNumber;

            if (eventTime != null && eventTime.isAd()) {
                this.eventTime = eventTime;
            }

        }

        /**
         * Tells whether the event has moved past this holder. An unknown sequence gives false, and
         * an event without an id gives true only in another window. A later sequence gives true,
         * and a content holder otherwise gives false.
         */
        public final boolean isReadyToRelease(EventTime eventTime) {

            long sequence = this.windowSequenceNumber;

            if (sequence == -1) {
                return false;
            }

            MediaPeriodId eventPeriodId = eventTime.mediaPeriodId;

            if (eventPeriodId == null) {

                return eventTime.windowIndex != this.windowIndex;

            }

            if (eventPeriodId.windowSequenceNumber > sequence) {
                return true;
            }

            if (this.eventTime == null) {
                return false;
            }

            Timeline timeline = eventTime.timeline;

            int eventPeriodIndex = timeline.getIndexOfPeriod(eventPeriodId.periodUid);
            int holderPeriodIndex = timeline.getIndexOfPeriod(this.eventTime.periodUid);

            // For ad holders, order is compared by period index in the event's timeline, then by
            // ad group, then by ad index. For example, a holder at group 1 ad 0 and an event at
            // group 1 ad 2 give true.
            if (eventPeriodId.windowSequenceNumber < this.eventTime.windowSequenceNumber || eventPeriodIndex < holderPeriodIndex) {

                return false;

            }

            if (eventPeriodIndex > holderPeriodIndex) {
                return true;
            }

            if (eventPeriodId.isAd()) {

                int eventAdGroup = eventPeriodId.adGroupIndex;
                int holderAdGroup = this.eventTime.adGroupIndex;

                if (eventAdGroup > holderAdGroup) {

                    return true;

                } else if (eventAdGroup != holderAdGroup) {

                    return false;

                } else {

                    return eventPeriodId.adIndexInAdGroup > this.eventTime.adIndexInAdGroup;

                }

            }

            // A content event in the same period is past the ad when it has no next ad group (-1)
            // or its next group is beyond the holder's.
            int nextAdGroup = eventPeriodId.nextAdGroupIndex;

            return nextAdGroup == -1 || nextAdGroup > this.eventTime.adGroupIndex;

        }

        // Maps the window index from the old timeline to the new one; false when the period is gone
        public final boolean resolvePeriodIndex(Timeline timeline, Timeline timeline2) {
            // When the index exists in the old timeline, that window's periods are scanned from
            // first to last. The new window index is taken from the first period that still exists
            // in the new timeline, and if none does the index becomes -1.
            int index = this.windowIndex;
            int periodCount = timeline.getWindowCount();

            int resolved = -1;

            if (index < periodCount) {

                timeline.getWindow(index, PeriodQueue.this.window);

                int periodIndex = window.firstPeriodIndex;
                int lastPeriodIndex = window.lastPeriodIndex;

                while (true) {
                    if (periodIndex <= lastPeriodIndex) {

                        int indexOfPeriod = timeline2.getIndexOfPeriod(timeline.getUidOfPeriod(periodIndex));

                        if (indexOfPeriod != -1) {

                            index = timeline2.getPeriod(indexOfPeriod, PeriodQueue.this.period, false).windowIndex;
                            break;
                        }

                        periodIndex++;

                    } else {

                        index = -1;
                        break;

                    }

                }

            } else {

                // Otherwise the index is kept only when it is below the new timeline's window
                // count.
                if (index < timeline2.getWindowCount()) {
                    resolved = index;
                }

                index = resolved;

            }

            // The remapped index is stored even when it is -1.
            this.windowIndex = index;

            if (index == -1) {

                return false;

            }

            MediaPeriodId mediaPeriodId = this.eventTime;

            // An ad holder also needs its own period to be present in the new timeline.
            if (mediaPeriodId != null) {

                if (timeline2.getIndexOfPeriod(mediaPeriodId.periodUid) == -1) {

                    return false;

                }

            }

            return true;

        }

    }

}
