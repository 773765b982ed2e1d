// Stand-in: a library's record store: emptyRecord the record it starts from, currentValue the value it holds now.
package app.state;

public final class RecordStore {
    public static final Record emptyRecord = new Record(null, null);
    public Object current;

    public Object currentValue() {
        return current;
    }
}
