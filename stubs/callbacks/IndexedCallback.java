// Adapter: the callback run once the impressions are written (kind 2, the only one called), under the name c_2 uses:
// it hands on to app.core.TaskRunner, whose default branch makes the written list the store's cached source.
package callbacks;

import app.core.TaskRunner;
import core.RecordStore;
import records.EntryList;

public final class IndexedCallback implements functions.Action {
    private final TaskRunner runner;

    public IndexedCallback(RecordStore store, int kind, EntryList written) {
        runner = new TaskRunner(store, kind, written);
    }

    @Override
    public void run() {
        runner.run();
    }
}
