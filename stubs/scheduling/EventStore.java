// Firebase stand-in: data transport's SQLite event store (not served); only its payload encoding is read.
package scheduling;

import transport.Encoding;

public final class EventStore {
    public static final Encoding ENCODING = Encoding.of("proto");

    private EventStore() {
    }
}
