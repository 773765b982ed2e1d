// Firebase stand-in: data transport's runtime Transport (not served; its upload server cannot be had): scheduled events
// wait in order in this device's queue for its destination (context).
package transportruntime;

import java.util.ArrayList;
import java.util.List;

import delivery.Target;
import transport.Transport;
import transport.TransportEvent;

public final class TransportImpl<T> implements Transport<T> {
    public final List<TransportEvent<T>> scheduled = new ArrayList<>();
    public final Target context = new Target();

    @Override
    public void schedule(TransportEvent<T> event, ScheduleCallback callback) {
        synchronized (scheduled) {
            scheduled.add(event);
        }
        callback.onSchedule(null);
    }
}
