// Firebase in-app messaging stand-in: what the campaign filter reads, whether this is a test device and the clock.
package messaging;

public final class MessageStreamManager {
    public final TestDeviceHelper testDeviceHelper;
    public final Clock clock;

    public MessageStreamManager(TestDeviceHelper testDeviceHelper, Clock clock) {
        this.testDeviceHelper = testDeviceHelper;
        this.clock = clock;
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
}
