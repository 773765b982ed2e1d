// AppLovin stand-in: the DefaultAnalyticsCollector of the ExoPlayer copy bundled in the AppLovin SDK (not served); only
// the bodies of its listener events are called, each handing one event with its event time to an analytics listener
// (b_2) through the callback that takes those arguments; M hands a batch of events with the event times kept here, b0
// releases the collector.
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public class a_2 {
    /** The latest event time of each event type, as the batches (M) report them. */
    public final SparseArray<b_2.a_2> eventTimes = new SparseArray<>();

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
        listener.d(eventTime);
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
        listener.e(eventTime);
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
        listener.f(eventTime);
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
        listener.g(eventTime);
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
        listener.h(eventTime);
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
        listener.b(eventTime);
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
        listener.a(eventTime);
    }

    public static void F(b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 reuse,
            b_2 listener) {
        listener.a(eventTime, format, reuse);
    }

    public static void Z(b_2.a_2 eventTime, int value, b_2 listener) {
        listener.b(eventTime, value);
    }

    public static void j0(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.a(eventTime, counters);
    }

    public static void G(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.d(eventTime, counters);
    }

    public static void c(b_2.a_2 eventTime, String text, b_2 listener) {
        listener.b(eventTime, text);
    }

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.b(eventTime, counters);
    }

    public static void s(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.c(eventTime, counters);
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.a(eventTime, error);
    }

    public static void K(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.b(eventTime, error);
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.c(eventTime, error);
    }

    public static void E(b_2.a_2 eventTime, String text, b_2 listener) {
        listener.a(eventTime, text);
    }

    public static void r(b_2.a_2 eventTime, j_2 info, m_2 data, b_2 listener) {
        listener.b(eventTime, info, data);
    }

    public static void J(b_2.a_2 eventTime, j_2 info, m_2 data, b_2 listener) {
        listener.c(eventTime, info, data);
    }

    public static void h0(b_2.a_2 eventTime, m_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void g0(b_2.a_2 eventTime, ak_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void k(b_2.a_2 eventTime, am_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void u(b_2.a_2 eventTime, an.a_2 data, b_2 listener) {
        listener.a(eventTime, data);
    }

    public static void z(b_2.a_2 eventTime, Object output, long time, b_2 listener) {
        listener.a(eventTime, output, time);
    }

    /** A position discontinuity: the deprecated callback first, then the one with both positions. */
    public static void f0(b_2.a_2 eventTime, int reason, an.e_2 oldPosition, an.e_2 newPosition, b_2 listener) {
        listener.d(eventTime, reason);
        listener.a(eventTime, oldPosition, newPosition, reason);
    }

    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.a(player, new b_2.b_3(flags, collector.eventTimes));
    }

    public static void b0(a_2 collector) {
        collector.eventTimes.clear();
    }
}
