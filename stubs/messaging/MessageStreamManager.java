// Firebase in-app messaging stand-in: what the campaign filter reads, whether this is a test device and the clock; the campaign fetch also reads whether data collection is on (featureFlag), the campaign cache and the API client; the foreground rate-limit step reads its rate-limit store and the app-foreground rate limit.
package messaging;

public final class MessageStreamManager {
    public final TestDeviceHelper testDeviceHelper;
    public final Clock clock;
    public FeatureFlag featureFlag;
    public MessageStoreClient cache;
    public ApiClient apiClient;
    public sessions.SessionStore store;
    public limits.CachePolicy policy;

    public MessageStreamManager(TestDeviceHelper testDeviceHelper, Clock clock) {
        this.testDeviceHelper = testDeviceHelper;
        this.clock = clock;
    }

    public MessageStreamManager(TestDeviceHelper testDeviceHelper, Clock clock, FeatureFlag featureFlag,
            MessageStoreClient cache, ApiClient apiClient) {
        this(testDeviceHelper, clock);
        this.featureFlag = featureFlag;
        this.cache = cache;
        this.apiClient = apiClient;
    }

    public MessageStreamManager(sessions.SessionStore store, limits.CachePolicy policy) {
        this((TestDeviceHelper) null, (Clock) null);
        this.store = store;
        this.policy = policy;
    }

    public static final class TestDeviceHelper {
        public final boolean isTestDevice;

        public TestDeviceHelper(boolean isTestDevice) {
            this.isTestDevice = isTestDevice;
        }
    }

    public interface Clock {
        long now();
    }

    public interface FeatureFlag {
        boolean isEnabled();
    }

    public interface ApiClient {
        fetching.FetchResponse getFiams(String installationId, records.EntryList impressions);
    }
}
