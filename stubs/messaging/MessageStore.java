// Firebase in-app messaging stand-in: the store that the fetched campaigns are written to (kept in memory).
package messaging;

public final class MessageStore {
    private StoredMessages stored;

    public synchronized void write(StoredMessages messages) {
        stored = messages;
    }

    public synchronized StoredMessages read() {
        return stored;
    }
}
