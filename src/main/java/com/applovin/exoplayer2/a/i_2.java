/*
 * Stores an event record, an int and two an.e_2 values and passes them with the listener to
 * a_2.f0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class i_2 implements p.a_2 {

    public final b_2.a_2 c;
    public final int d;
    public final an.e_2 e;
    public final an.e_2 f;

    public i_2(b_2.a_2 eventTime, an.e_2 first, an.e_2 second, int value) {
        this.c = eventTime;
        this.d = value;
        this.e = first;
        this.f = second;
    }

    @Override
    public final void invoke(Object listener) {
        an.e_2 second = this.f;
        // The int goes before both an.e_2 values here, though the constructor takes it last.
        a_2.f0(this.c, this.d, this.e, second, (b_2) listener);
    }
}
