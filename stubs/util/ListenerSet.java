// Adapter: names for ExoPlayer's ListenerSet.Event and IterationFinishedEvent that the player's listener lambdas implement.
package util;

import com.google.android.exoplayer2.util.FlagSet;

public final class ListenerSet {
    private ListenerSet() {}

    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }

    public interface ListenerAction extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }

    public interface ListenerCallback extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }

    public interface IterationFinishedEvent extends com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Object> {
        @Override
        void invoke(Object listener, FlagSet eventFlags);
    }
}
