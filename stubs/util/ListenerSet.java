// Adapter: names for ExoPlayer's ListenerSet.Event and IterationFinishedEvent that the player's listener lambdas implement.
package util;

import com.google.android.exoplayer2.util.FlagSet;

public final class ListenerSet {
    private ListenerSet() {}

    public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }

    public interface ListenerAction extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
    }

    /** Also IterationFinishedEvent: bindTo is its invoke (a listener and the flags of the events just sent). */
    public interface ListenerCallback extends com.google.android.exoplayer2.util.ListenerSet.Event<Object>,
            com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Object> {
        void bindTo(Object listener, FlagSet events);

        @Override
        default void invoke(Object listener, FlagSet eventFlags) {
            bindTo(listener, eventFlags);
        }
    }

    public interface IterationFinishedEvent extends com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Object> {
        @Override
        void invoke(Object listener, FlagSet eventFlags);
    }
}
