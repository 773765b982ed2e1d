// Stand-in for ExoPlayer's SCTE-35 splice_schedule command.
package app.media.scte35;

import java.util.List;

/**
 * Unlike ExoPlayer's class, it has no parseFromSection reader.
 */
public final class SpliceScheduleCommand extends SpliceCommand {
    public final List<Event> events;

    public SpliceScheduleCommand(List<Event> events) {
        // Stored as passed, while ExoPlayer wraps it in an unmodifiable list.
        this.events = events;
    }

    public static final class Event {
        public final long spliceEventId;
        public final boolean spliceEventCancelIndicator;
        public final boolean outOfNetworkIndicator;
        public final boolean programSpliceFlag;
        public final List<ComponentSplice> componentSpliceList;
        public final long utcSpliceTime;
        public final boolean autoReturn;
        public final long breakDurationUs;
        public final int uniqueProgramId;
        public final int availNum;
        public final int availsExpected;

        public Event(long spliceEventId, boolean spliceEventCancelIndicator, boolean outOfNetworkIndicator,
                boolean programSpliceFlag, List<ComponentSplice> componentSpliceList, long utcSpliceTime,
                boolean autoReturn, long breakDurationUs, int uniqueProgramId, int availNum, int availsExpected) {
            this.spliceEventId = spliceEventId;
            this.spliceEventCancelIndicator = spliceEventCancelIndicator;
            this.outOfNetworkIndicator = outOfNetworkIndicator;
            this.programSpliceFlag = programSpliceFlag;
            // Also stored as passed, where ExoPlayer makes it unmodifiable.
            this.componentSpliceList = componentSpliceList;
            this.utcSpliceTime = utcSpliceTime;
            this.autoReturn = autoReturn;
            this.breakDurationUs = breakDurationUs;
            this.uniqueProgramId = uniqueProgramId;
            this.availNum = availNum;
            this.availsExpected = availsExpected;
        }
    }

    public static final class ComponentSplice {
        public final int componentTag;
        public final long utcSpliceTime;

        public ComponentSplice(int componentTag, long utcSpliceTime) {
            this.componentTag = componentTag;
            this.utcSpliceTime = utcSpliceTime;
        }
    }
}
