// Firebase in-app messaging stand-in: the action that writes the fetched campaigns to their store.
package messaging;

import io.reactivex.functions.Action;

public final class StoreWriteTask implements Action {
    private final MessageStore store;
    private final StoredMessages messages;

    public StoreWriteTask(MessageStore store, StoredMessages messages) {
        this.store = store;
        this.messages = messages;
    }

    @Override
    public void run() {
        store.write(messages);
    }
}
