// Firebase stand-in: in-app messaging's campaign (not served); only its id is read.
package model;

public final class Campaign {
    public final String id;

    public Campaign(String id) {
        this.id = id;
    }
}
