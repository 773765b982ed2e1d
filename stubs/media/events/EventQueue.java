// Adapter: a name for ExoPlayer's ListenerSet.Event that the player's listener lambdas implement.
package media.events;

public final class EventQueue {
    private EventQueue() {
    }

    public interface Listener extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }
}
