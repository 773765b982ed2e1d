// Firebase in-app messaging stand-in: one stored impression record, the campaign id it was recorded for.
package records;

public final class Impression extends Entry {
    private final String id;

    public Impression(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
