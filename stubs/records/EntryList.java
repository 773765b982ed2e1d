// Firebase in-app messaging stand-in: the stored list of impression records, a protobuf lite message, under the name c_2
// uses; each one is a records.ImpressionList.
package records;

import com.google.protobuf.w_2;
import java.util.ArrayList;
import java.util.List;

public abstract class EntryList extends w_2 {
    final List<Impression> entries = new ArrayList<>();

    public static w_2.a_2 newBuilder(EntryList prototype) {
        return new w_2.a_2(prototype);
    }

    public static void addEntry(Entry entry, EntryList list) {
        list.entries.add((Impression) entry);
    }
}
