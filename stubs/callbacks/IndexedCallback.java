// Firebase in-app messaging stand-in: the callback run once the impressions are written (kind 2, the only one called);
// the written list becomes the store's cached list.
package callbacks;

import core.RecordStore;
import records.EntryList;

public final class IndexedCallback implements functions.Action {
    private final RecordStore store;
    private final EntryList written;

    public IndexedCallback(RecordStore store, int kind, EntryList written) {
        this.store = store;
        this.written = written;
    }

    @Override
    public void run() {
        store.cached = written;
    }
}
