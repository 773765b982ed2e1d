/*
 * Joins the timelines of several playlist entries into one and maps global window and period
 * indices to the child that holds them. The constructor records each child's timeline and uid,
 * plus the running totals of windows and periods before it. The lookups then search those prefix
 * arrays or use the uid-to-index map.
 */
package app.callbacks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final Timeline[] timelines;
    public final Object[] uids;
    public final HashMap<Object, Integer> uidToIndex;
    public final int windowCount;
    public final int periodCount;

    public ConcatenatedTimeline(List playlists, ShuffleOrder shuffleOrder) {
        super(shuffleOrder);
        int size = playlists.size();
        firstPeriodIndices = new int[size];
        firstWindowIndices = new int[size];
        timelines = new Timeline[size];
        uids = new Object[size];
        uidToIndex = new HashMap<>();
        Iterator it = playlists.iterator();
        int windows = 0;
        int periods = 0;
        int index = 0;
        while (it.hasNext()) {
            MediaSourceInfoHolder holder = (MediaSourceInfoHolder) it.next();
            timelines[index] = holder.getTimeline();
            // Start indices are prefix sums: window counts 2, 3 and 1 give firstWindowIndices 0,
            // 2, 5 and windowCount 6.
            firstWindowIndices[index] = windows;
            firstPeriodIndices[index] = periods;
            windows += timelines[index].getWindowCount();
            periods += timelines[index].getPeriodCount();
            uids[index] = holder.getUid();
            // If two holders share a uid, the later index replaces the earlier one in the map.
            uidToIndex.put(uids[index], index);
            index++;
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    protected final int getChildIndexByPeriodIndex(int periodIndex) {
        // A strict floor search for index + 1 finds the last child whose first index is at most
        // the given one, so when empty children share a start, the last of them (the one holding
        // the index) is picked.
        return Util.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
    }

    @Override
    protected final int getChildIndexByWindowIndex(int windowIndex) {
        // With starts 0, 2 and 5, window 4 searches for 5 and lands on child 1, and window 5
        // searches for 6 and lands on child 2.
        return Util.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
    }

    @Override
    protected final int getChildIndexByChildUid(Object childUid) {
        Integer index = uidToIndex.get(childUid);
        // An unknown uid gives -1.
        return index == null ? -1 : index;
    }

    @Override
    protected final Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    @Override
    protected final int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodIndices[childIndex];
    }

    @Override
    protected final int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowIndices[childIndex];
    }

    @Override
    protected final Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }
}
