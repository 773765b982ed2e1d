// Firebase stand-in: data transport's runtime Transport (not served; its upload server cannot be had): scheduled events
// wait in order in this device's queue.
package transportruntime;

import java.util.ArrayList;
import java.util.List;

import transport.Transport;
import transport.TransportEvent;

public final class TransportImpl<T> implements Transport<T> {
    public final List<TransportEvent<T>> scheduled = new ArrayList<>();

    @Override
    public void schedule(TransportEvent<T> event, ScheduleCallback callback) {
        synchronized (scheduled) {
            scheduled.add(event);
        }
        callback.onSchedule(null);
    }
}
