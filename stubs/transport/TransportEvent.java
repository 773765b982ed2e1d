// Firebase stand-in: data transport's event (not served): a payload and the priority it is sent at.
package transport;

public final class TransportEvent<T> {
    public final T payload;
    public final Priority priority;

    public TransportEvent(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
