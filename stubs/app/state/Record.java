// Stand-in: a library's record of two values; withValues makes a new record holding the given ones.
package app.state;

public final class Record {
    public final Object first;
    public final Object second;

    public Record(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Record withValues(Object first, Object second) {
        return new Record(first, second);
    }
}
