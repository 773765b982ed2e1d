// Adapter: a name for ExoPlayer's ListenerSet.Event that the player's listener lambdas implement.
package util;

public final class ListenerList {
    private ListenerList() {}

    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }
}
