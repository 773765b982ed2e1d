// Firebase stand-in: the proxy that holds an Analytics connector registration until Analytics is available (not
// served): Link is one registration, with the event names waiting to be sent to it; SENTINEL marks a link that was
// dropped before Analytics came, and ignores updates.
package core;

import java.util.HashSet;
import java.util.Set;

import analytics.EventConnector;

public final class EventBridge {
    private EventBridge() {
    }

    public static final class Link {
        public static final EventConnector.Registration SENTINEL = eventNames -> {
        };

        public volatile EventConnector.Registration registration;
        public Set<String> pending = new HashSet<>();
    }
}
