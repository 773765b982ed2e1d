// Firebase in-app messaging stand-in: the fetched campaigns as one stored response.
package messaging;

import campaigns.ThickContent;
import java.util.List;

public final class StoredMessages extends core.CachedValue {
    public final List<ThickContent> campaigns;

    public StoredMessages(List<ThickContent> campaigns) {
        this.campaigns = campaigns;
    }
}
