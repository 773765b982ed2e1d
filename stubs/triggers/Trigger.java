// Firebase stand-in: in-app messaging's triggering condition of a campaign (not served): the built-in trigger it
// fires on (eventName, e.g. ON_FOREGROUND) and the analytics event (event) whose name fires it.
package triggers;

public final class Trigger {
    private final String eventName;
    private final Event event;

    public Trigger(String eventName, Event event) {
        this.eventName = eventName;
        this.event = event;
    }

    public String getEventName() {
        return eventName;
    }

    public Event getEvent() {
        return event;
    }

    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
