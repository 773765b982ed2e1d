// Adapter: the name the sources use for ExoPlayer's BinarySearchSeeker.SeekTimestampConverter, which ExoPlayer keeps
// protected: the same one method, turning a time in microseconds into the seeker's target value.
package seeking;

public final class BinarySearchSeeker {
    private BinarySearchSeeker() {
    }

    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
