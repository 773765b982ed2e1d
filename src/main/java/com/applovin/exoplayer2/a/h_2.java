/*
 * Stores an event record, a j_2, an m_2 and a kind, and on invoke passes them with the listener to
 * a_2.r when kind is 0, or to a_2.J for any other kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.p;

public final class h_2 implements p.a_2 {

    public final int c;
    public final b_2.a_2 d;
    public final j_2 e;
    public final com.applovin.exoplayer2.h.m_2 f;

    public h_2(b_2.a_2 eventTime, j_2 info, com.applovin.exoplayer2.h.m_2 data, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = info;
        this.f = data;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        if (kind == 0) {
            a_2.r(this.d, this.e, this.f, (b_2) listener);
        } else {
            a_2.J(this.d, this.e, this.f, (b_2) listener);
        }
    }
}
