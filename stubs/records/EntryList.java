// Firebase in-app messaging stand-in: the stored list of impression records, a protobuf lite message.
package records;

import com.google.protobuf.w_2;
import java.util.ArrayList;
import java.util.List;

public final class EntryList extends w_2 {
    private final List<Entry> entries = new ArrayList<>();

    public static w_2.a_2 newBuilder(EntryList prototype) {
        return new w_2.a_2(prototype);
    }

    public static void addEntry(Entry entry, EntryList list) {
        list.entries.add(entry);
    }

    @Override
    protected w_2 copy() {
        EntryList copy = new EntryList();
        copy.entries.addAll(entries);
        return copy;
    }
}
