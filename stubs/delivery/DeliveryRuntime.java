// Firebase stand-in: data transport's TransportRuntime (not served; its upload server cannot be had): the dispatcher
// that forced sends go to keeps each destination and attempt in order.
package delivery;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();
    public final Dispatcher dispatcher = new Dispatcher();

    private DeliveryRuntime() {
    }

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Dispatcher {
        public final List<Target> dispatched = new ArrayList<>();

        public synchronized void dispatch(Target target, int attempt) {
            dispatched.add(target);
        }
    }
}
