// Firebase in-app messaging stand-in: the impression store (its members are core.RecordStore's).
package messaging;

import records.ImpressionList;

public final class ImpressionStore extends core.RecordStore {
    public static final ImpressionList DEFAULT = (ImpressionList) core.RecordStore.DEFAULT;
}
