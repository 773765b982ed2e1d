// Firebase stand-in: in-app messaging's campaign (not served): its id, and its metadata (suppressed: a test campaign,
// whose dismissal is not logged).
package model;

public final class Campaign {
    public final String id;
    public final Metadata metadata;

    public Campaign(String id) {
        this(id, false);
    }

    public Campaign(String id, boolean suppressed) {
        this.id = id;
        this.metadata = new Metadata(suppressed);
    }

    public static final class Metadata {
        public final boolean suppressed;

        public Metadata(boolean suppressed) {
            this.suppressed = suppressed;
        }
    }
}
