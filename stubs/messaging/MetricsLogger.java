// Firebase stand-in: in-app messaging's metrics logger (not served); only its engagement logger is named, which
// publishes one encoded metrics event.
package messaging;

public final class MetricsLogger {
    private MetricsLogger() {
    }

    public interface EngagementLogger {
        void publish(byte[] event);
    }
}
