// Firebase stand-in: in-app messaging's metrics event types (not served); only the types the sources log are named.
package metrics;

public enum EventType {
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
