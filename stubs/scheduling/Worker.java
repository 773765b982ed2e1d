// Firebase stand-in: datatransport's uploader (not served), as the sources reach it: its clock (now, in milliseconds) and
// its event store (saveNextTime records when a destination may next be called).
package scheduling;

import delivery.Target;

public final class Worker {
    public final Clock clock;
    public final Store store;

    public Worker(Clock clock, Store store) {
        this.clock = clock;
        this.store = store;
    }

    public interface Clock {
        long now();
    }

    public interface Store {
        void saveNextTime(long time, Target target);
    }
}
