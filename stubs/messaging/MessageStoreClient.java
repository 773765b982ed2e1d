// Firebase in-app messaging stand-in: the client of the campaign store.
package messaging;

public final class MessageStoreClient extends core.ValueCache {
    public final MessageStore store;

    public MessageStoreClient(MessageStore store) {
        this.store = store;
    }
}
