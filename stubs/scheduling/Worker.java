// Firebase stand-in: datatransport's uploader (not served), as the sources reach it: its clock (now, in milliseconds) and
// its event store (saveNextTime records when a destination may next be called; loadPending gives the events waiting
// for a destination); upload.Uploader is its other name and holds the store.
package scheduling;

import delivery.Target;

public final class Worker extends upload.Uploader {
    public final Clock clock;

    public Worker(Clock clock, Store store) {
        super(store);
        this.clock = clock;
    }

    public interface Clock {
        long now();
    }

    public interface Store {
        void saveNextTime(long time, Target target);

        Iterable<?> loadPending(transport.Destination destination);
    }
}
