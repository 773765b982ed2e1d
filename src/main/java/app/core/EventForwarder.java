/*
 * Routes player events from a listener list to their receivers. The single-argument invoke chooses
 * by kind: kind 1 passes payload as PlaybackParameters to the PlayerListener, kind 0 only
 * null-checks it, and any other kind hands target and payload to a helper. The two-argument invoke
 * ignores kind and always forwards target, payload, listener and events together.
 */
package app.core;

import com.applovin.exoplayer2.an;
import com.google.android.exoplayer2.PlaybackParameters;
import util.ListenerList;

public final class EventForwarder implements ListenerList.Event, com.applovin.exoplayer2.l.p.b_2, com.applovin.exoplayer2.l.p.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventForwarder(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object o) {
        int i = kind;
        Object obj = payload;
        // Any kind other than 0 or 1 falls to the default branch, which casts target and payload
        // to player types, so these must match.
        switch (i) {
            case 0:
                ((PlayerListener) o).getClass();
                break;
            case 1:
                // For kind 1, payload must be a PlaybackParameters. It is passed straight to the
                // listener.
                PlaybackParameters params = (PlaybackParameters) obj;
                ((PlayerListener) o).onPlaybackParametersChanged(params);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.h.m_2) obj, (com.applovin.exoplayer2.a.b_2) o);
                break;
        }
    }

    /**
     * Unlike the other invoke, kind is not consulted here; target must be the a_2 instance itself,
     * and payload must be an an.
     */
    @Override
    public final void invoke(Object o, com.applovin.exoplayer2.l.m_2 events) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) target, (an) payload, (com.applovin.exoplayer2.a.b_2) o,
                events);
    }
}
