// Firebase stand-in: Analytics' connector for other Firebase SDKs (not served): register gives a registration for a
// listener under an origin, whose update sets the names of the events the listener hears about.
package analytics;

import java.util.Set;

public interface EventConnector {
    Registration register(String origin, Listener listener);

    interface Listener {
    }

    interface Registration {
        void update(Set<String> eventNames);
    }
}
