// AppLovin stand-in: the ListenerSet of the ExoPlayer copy bundled in the AppLovin SDK (not served); only its event types are named: a_2 (Event: one listener's call) and b_2 (IterationFinishedEvent: a listener and the flags of the events just sent).
package com.applovin.exoplayer2.l;

public final class p {
    private p() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
