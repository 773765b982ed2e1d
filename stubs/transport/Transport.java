// Firebase stand-in: data transport's Transport (not served): schedules an event for sending and tells the callback
// whether scheduling failed (null when it did not).
package transport;

public interface Transport<T> {
    void schedule(TransportEvent<T> event, ScheduleCallback callback);

    interface ScheduleCallback {
        void onSchedule(Exception error);
    }
}
