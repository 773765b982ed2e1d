// Adapter: a name for ExoPlayer's ListenerSet.Event that the player's listener lambdas implement.
package mediautil;

public final class ListenerSet {
    private ListenerSet() {}

    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }
}
