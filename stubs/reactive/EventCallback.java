// Stand-in: a library's callback for one entry of an event stream (events.EventStream), as the merged callbacks implement it.
package reactive;

public interface EventCallback {
    void onEvent(events.EventStream.Entry entry);
}
