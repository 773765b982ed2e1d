// Firebase stand-in: datatransport's SQLiteEventStore (not served), under the names the sources use: its log, the function
// type it maps a query's cursor with (CursorMapper), one stored metadata row (StoredRow: key and value), and the count of
// events dropped per log source and reason (recordDrop, or EventStore's recordDroppedEvent, adds to it).
package storage;

import java.util.HashMap;
import java.util.Map;

import events.EventDrop;
import logging.Logger;

public final class SqliteStore extends eventstore.EventStore {
    public static final Logger logger = Logger.INSTANCE;

    public final Map<String, Long> droppedEvents = new HashMap<>();

    public void recordDrop(long count, EventDrop.Reason reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason.name(), count, Long::sum);
    }

    @Override
    public void recordDroppedEvent(long count, EventDrop.Reason reason, String logSource) {
        recordDrop(count, reason, logSource);
    }

    public interface CursorMapper {
        Object apply(Object cursor);
    }

    public static final class StoredRow {
        public final String key;
        public final String value;

        public StoredRow(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
