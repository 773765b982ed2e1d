// Firebase in-app messaging stand-in: the impression store under the name c_2 uses (each one is a
// messaging.ImpressionStore): its storage kept in memory, and the list last written as the cached source.
package core;

import io.reactivex.Maybe;
import messaging.ProtoStorage;
import records.EntryList;
import records.ImpressionList;

public abstract class RecordStore {
    public static final EntryList DEFAULT = new ImpressionList();
    public final ProtoStorage storage = new ProtoStorage(DEFAULT);
    public Maybe<EntryList> cached = Maybe.empty();
}
