// Firebase in-app messaging stand-in: the action that writes a stored list to its (in-memory) storage.
package core;

import java.util.concurrent.atomic.AtomicReference;

public class WriteAction<T> implements functions.Action {
    private final AtomicReference<T> storage;
    private final T value;

    public WriteAction(AtomicReference<T> storage, T value) {
        this.storage = storage;
        this.value = value;
    }

    @Override
    public void run() {
        storage.set(value);
    }
}
