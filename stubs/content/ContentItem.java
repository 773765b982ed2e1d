// Firebase stand-in: in-app messaging's campaign content (not served); only whether it is exempt from rate limits (a test campaign) is read.
package content;

public final class ContentItem {
    private final boolean exempt;

    public ContentItem(boolean exempt) {
        this.exempt = exempt;
    }

    public boolean isExempt() {
        return exempt;
    }
}
