/*
 * Holds three objects for two roles: invoke forwards them to a_2.F as an event record, a v_2 and
 * an h_2, while handle registers a listener once a Provider is available and flushes pending
 * items.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v_2;

import java.util.HashSet;

import analytics.EventConnector;

import core.EventBridge;

import deferred.Pending;
import deferred.Provider;

public final class m_2 implements p.a_2, Pending.Handler {

    public final Object c;
    public final Object d;
    public final Object e;

    public m_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.F((b_2.a_2) this.c, (v_2) this.d, (com.applovin.exoplayer2.c.h_2) this.e, (b_2) listener);
    }

    @Override
    public final void handle(Provider provider) {
        EventBridge.Link link = (EventBridge.Link) this.c;
        String key = (String) this.d;
        EventConnector.Listener listener = (EventConnector.Listener) this.e;
        // Registration is skipped when the link already holds the SENTINEL marker; otherwise the
        // result of register(key, listener) is stored on the link.
        if (link.registration != EventBridge.Link.SENTINEL) {
            EventConnector.Registration registration = link.registration = ((EventConnector) provider.get()).register(key, listener);
            // Pending items go to the new registration and are replaced by a fresh empty set under
            // the link's lock; an empty set is left untouched.
            synchronized (link) {
                if (!link.pending.isEmpty()) {
                    registration.update(link.pending);
                    link.pending = new HashSet<>();
                }
            }
        }
    }
}
