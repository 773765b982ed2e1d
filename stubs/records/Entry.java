// Firebase in-app messaging stand-in: one stored impression record, under the name c_2 uses; each one is a
// records.Impression.
package records;

public abstract class Entry {
}
