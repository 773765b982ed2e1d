/*
 * Defines a listener contract of empty default callbacks that each receive an a_2 event record,
 * plus the two value holders passed to them. Implementers override only the callbacks they need,
 * and every callback they leave alone, deprecated ones included, does nothing. a_2 bundles ten
 * values into one immutable record compared by value. b_3 pairs an m_2 with the a_2 records looked
 * up for each key that m_2 yields. a(an, b_3) is the only callback that takes a b_3 and has no
 * leading a_2.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.p;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public interface b_2 {

    /**
     * Immutable record of ten final fields set once in the constructor; because equals and
     * hashCode both use all ten, instances can serve as map keys or set members.
     */
    final class a_2 {

        public final long a;
        public final ba_2 b;
        public final int c;
        public final p.a_2 d;
        public final long e;
        public final ba_2 f;
        public final int g;
        public final p.a_2 h;
        public final long i;
        public final long j;

        /**
         * Arguments map to fields in order: a, b, c, d, then e, f, g, h, then i and j. The two
         * long/ba_2/int/p.a_2 groups share one shape, so swapping them yields a record that is not
         * equal.
         */
        public a_2(long firstLong, ba_2 firstData, int firstInt, p.a_2 firstInfo, long secondLong, ba_2 secondData, int secondInt, p.a_2 secondInfo, long thirdLong, long fourthLong) {
            this.a = firstLong;
            this.b = firstData;
            this.c = firstInt;
            this.d = firstInfo;
            this.e = secondLong;
            this.f = secondData;
            this.g = secondInt;
            this.h = secondInfo;
            this.i = thirdLong;
            this.j = fourthLong;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Requires the exact class rather than instanceof, which is consistent because a_2 is
            // final.
            if (other == null || a_2.class != other.getClass()) {
                return false;
            }
            a_2 eventTime = (a_2) other;
            // Primitive fields are compared first with ==, then the four object fields through
            // Objects.equal, which treats two nulls as equal; records that differ only in j, say
            // 100 against 101, are unequal.
            return this.a == eventTime.a && this.c == eventTime.c && this.e == eventTime.e && this.g == eventTime.g && this.i == eventTime.i && this.j == eventTime.j && Objects.equal(this.b, eventTime.b) && Objects.equal(this.d, eventTime.d) && Objects.equal(this.f, eventTime.f) && Objects.equal(this.h, eventTime.h);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, boxing the primitives, so equal
            // records always hash alike.
            return Objects.hashCode(Long.valueOf(this.a), this.b, Integer.valueOf(this.c), this.d, Long.valueOf(this.e), this.f, Integer.valueOf(this.g), this.h, Long.valueOf(this.i), Long.valueOf(this.j));
        }
    }

    /**
     * Holds an m_2 and a SparseArray of a_2 records keyed by the values that m_2 reports.
     */
    final class b_3 {
        private final com.applovin.exoplayer2.l.m_2 a;
        private final SparseArray<a_2> b;

        public b_3(com.applovin.exoplayer2.l.m_2 flags, SparseArray<a_2> eventTimes) {
            this.a = flags;
            // Presized to flags.a(), the number of entries the loop appends.
            SparseArray<a_2> checked = new SparseArray<>(flags.a());
            for (int i = 0; i < flags.a(); i++) {
                int key = flags.b(i);
                // SparseArray.get returns null for a key absent from eventTimes; the value is
                // passed through com.applovin.exoplayer2.l.a_2.b before it is stored.
                a_2 eventTime = eventTimes.get(key);
                checked.append(key, com.applovin.exoplayer2.l.a_2.b(eventTime));
            }
            // Only keys taken from flags reach the stored array, so extra entries in eventTimes
            // are dropped.
            this.b = checked;
        }
    }

    /**
     * Every callback below has an empty body, so an event whose callback a listener does not
     * override is ignored; deprecated callbacks keep the same empty default.
     */
    @Deprecated
    default void a(a_2 eventTime) {
    }

    default void a(a_2 eventTime, float value) {
    }

    default void a(a_2 eventTime, int value) {
    }

    default void a(a_2 eventTime, int first, int second) {
    }

    @Deprecated
    default void a(a_2 eventTime, int first, int second, int third, float value) {
    }

    /**
     * Overloads differ only in parameter types and order: a(eventTime, 1, 2L) binds here, while
     * a(eventTime, 2L, 1) binds to the (long, int) variant, so the argument types at a call site
     * decide which callback runs.
     */
    default void a(a_2 eventTime, int value, long longValue) {
    }

    default void a(a_2 eventTime, int value, long first, long second) {
    }

    @Deprecated
    default void a(a_2 eventTime, int value, e_2 data) {
    }

    @Deprecated
    default void a(a_2 eventTime, int value, v_2 data) {
    }

    @Deprecated
    default void a(a_2 eventTime, int value, String text, long longValue) {
    }

    default void a(a_2 eventTime, long value) {
    }

    default void a(a_2 eventTime, long longValue, int value) {
    }

    default void a(a_2 eventTime, ab_2 data, int value) {
    }

    default void a(a_2 eventTime, ac_2 data) {
    }

    default void a(a_2 eventTime, ak_2 data) {
    }

    default void a(a_2 eventTime, am_2 data) {
    }

    default void a(a_2 eventTime, an.a_2 data) {
    }

    default void a(a_2 eventTime, an.e_2 first, an.e_2 second, int value) {
    }

    default void a(a_2 eventTime, e_2 data) {
    }

    default void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 data) {
    }

    default void a(a_2 eventTime, ad_2 first, com.applovin.exoplayer2.j.h_2 second) {
    }

    default void a(a_2 eventTime, j_2 first, com.applovin.exoplayer2.h.m_2 second) {
    }

    default void a(a_2 eventTime, j_2 first, com.applovin.exoplayer2.h.m_2 second, IOException error, boolean flag) {
    }

    default void a(a_2 eventTime, com.applovin.exoplayer2.h.m_2 data) {
    }

    default void a(a_2 eventTime, o_2 data) {
    }

    @Deprecated
    default void a(a_2 eventTime, v_2 data) {
    }

    default void a(a_2 eventTime, v_2 first, com.applovin.exoplayer2.c.h_2 second) {
    }

    default void a(a_2 eventTime, Exception error) {
    }

    default void a(a_2 eventTime, Object data, long value) {
    }

    default void a(a_2 eventTime, String text) {
    }

    @Deprecated
    default void a(a_2 eventTime, String text, long value) {
    }

    default void a(a_2 eventTime, String text, long first, long second) {
    }

    default void a(a_2 eventTime, boolean flag) {
    }

    @Deprecated
    default void a(a_2 eventTime, boolean flag, int value) {
    }

    default void a(an source, b_3 events) {
    }

    @Deprecated
    default void b(a_2 eventTime) {
    }

    default void b(a_2 eventTime, int value) {
    }

    default void b(a_2 eventTime, int value, long first, long second) {
    }

    @Deprecated
    default void b(a_2 eventTime, int value, e_2 data) {
    }

    default void b(a_2 eventTime, e_2 data) {
    }

    default void b(a_2 eventTime, j_2 first, com.applovin.exoplayer2.h.m_2 second) {
    }

    @Deprecated
    default void b(a_2 eventTime, v_2 data) {
    }

    default void b(a_2 eventTime, v_2 first, com.applovin.exoplayer2.c.h_2 second) {
    }

    default void b(a_2 eventTime, Exception error) {
    }

    default void b(a_2 eventTime, String text) {
    }

    @Deprecated
    default void b(a_2 eventTime, String text, long value) {
    }

    default void b(a_2 eventTime, String text, long first, long second) {
    }

    default void b(a_2 eventTime, boolean flag) {
    }

    default void b(a_2 eventTime, boolean flag, int value) {
    }

    @Deprecated
    default void c(a_2 eventTime) {
    }

    default void c(a_2 eventTime, int value) {
    }

    default void c(a_2 eventTime, e_2 data) {
    }

    default void c(a_2 eventTime, j_2 first, com.applovin.exoplayer2.h.m_2 second) {
    }

    default void c(a_2 eventTime, Exception error) {
    }

    default void c(a_2 eventTime, boolean flag) {
    }

    default void d(a_2 eventTime) {
    }

    @Deprecated
    default void d(a_2 eventTime, int value) {
    }

    default void d(a_2 eventTime, e_2 data) {
    }

    default void d(a_2 eventTime, Exception error) {
    }

    @Deprecated
    default void d(a_2 eventTime, boolean flag) {
    }

    default void e(a_2 eventTime) {
    }

    default void e(a_2 eventTime, int value) {
    }

    default void e(a_2 eventTime, boolean flag) {
    }

    default void f(a_2 eventTime) {
    }

    default void f(a_2 eventTime, int value) {
    }

    default void g(a_2 eventTime) {
    }

    default void h(a_2 eventTime) {
    }
}
