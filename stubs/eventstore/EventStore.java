// Firebase stand-in: data transport's EventStore (not served), which SqliteStore is: it records dropped events, and
// Function maps a query's cursor.
package eventstore;

import events.EventDrop;
import storage.SqliteStore;

public abstract class EventStore {
    public abstract void recordDroppedEvent(long count, EventDrop.Reason reason, String logSource);

    public interface Function extends SqliteStore.CursorMapper {
    }
}
