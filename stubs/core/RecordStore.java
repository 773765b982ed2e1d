// Firebase in-app messaging stand-in: the impression store, its storage kept in memory, and the list last written.
package core;

import java.util.concurrent.atomic.AtomicReference;
import records.EntryList;

public final class RecordStore {
    public static final EntryList DEFAULT = new EntryList();
    public final AtomicReference<EntryList> storage = new AtomicReference<>(DEFAULT);
    public EntryList cached = DEFAULT;
}
