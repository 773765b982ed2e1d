// Firebase in-app messaging stand-in: the stored list of impression records, a protobuf lite message.
package records;

import com.google.protobuf.w_2;
import java.util.Collections;
import java.util.List;

public final class ImpressionList extends EntryList {
    public static w_2.a_2 newBuilder() {
        return new w_2.a_2(new ImpressionList());
    }

    public static void addImpression(Impression impression, ImpressionList list) {
        addEntry(impression, list);
    }

    public List<Impression> getImpressions() {
        return Collections.unmodifiableList(entries);
    }

    @Override
    protected w_2 copy() {
        ImpressionList copy = new ImpressionList();
        copy.entries.addAll(entries);
        return copy;
    }
}
