// Adapter: a name for ExoPlayer's ListenerSet.Event that the player's listener lambdas implement.
package media.util;

public final class ListenerGroup {
    private ListenerGroup() {}

    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }
}
