// Firebase stand-in: datatransport's uploader (not served) under another name the sources use; each one is a
// scheduling.Worker, whose event store this holds.
package upload;

import scheduling.Worker;

public abstract class Uploader {
    public final Worker.Store store;

    protected Uploader(Worker.Store store) {
        this.store = store;
    }
}
