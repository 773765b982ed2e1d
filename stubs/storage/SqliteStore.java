// Firebase stand-in: datatransport's SQLiteEventStore (not served), under the names the sources use: its log, the function
// type it maps a query's cursor with (CursorMapper), and one stored metadata row (StoredRow: key and value).
package storage;

import logging.Logger;

public final class SqliteStore {
    public static final Logger logger = Logger.INSTANCE;

    private SqliteStore() {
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
