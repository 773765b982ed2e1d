// Firebase in-app messaging stand-in: one stored impression record.
package records;

public final class Entry {
}
