/*
 * Defines a listener with five empty default callbacks for media load events, and a nested
 * dispatcher that fans each event out to registered listeners. The dispatcher keeps a
 * copy-on-write list of handler/listener pairs plus a window index and period id. Each notify
 * method builds one task per pair and passes it, with that pair's handler, to l1.a0_2.E.
 * Convenience overloads build the load data from a format and two times, running both times
 * through a() first.
 */
package u1;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface a0_2 {

    /**
     * Built empty by the no-argument constructor; holders are added to and removed from list c
     * directly by callers.
     */
    final class a_2 {
        // Offset added to every converted media time.
        public final long d;

        /**
         * Copy-on-write, so each loop below walks a snapshot: a listener removed while a loop runs
         * still gets that event, and one added mid-loop does not.
         */
        public final CopyOnWriteArrayList<a_3> c;
        public final int a;
        public final u_2.b_2 b;

        public static final class a_3 {

            public final Handler a;

            public final a0_2 b;

            public a_3(Handler handler, a0_2 listener) {
                this.a = handler;
                this.b = listener;
            }
        }

        public a_2() {
            this(new CopyOnWriteArrayList(), 0, null);
        }

        public a_2(CopyOnWriteArrayList<a_3> listeners, int windowIndex, u_2.b_2 mediaPeriodId) {
            this.c = listeners;
            this.a = windowIndex;
            this.b = mediaPeriodId;
            this.d = 0L;
        }

        /**
         * Both constructors set d to 0, so the result is the value from l1.a0_2.H unchanged; the
         * sentinel value is compared first so that it is never shifted by the offset.
         */
        public final long a(long mediaTimeUs) {
            long mediaTimeMs = l1.a0_2.H(mediaTimeUs);

            return mediaTimeMs == -9223372036854775807L ? -9223372036854775807L : this.d + mediaTimeMs;
        }

        /**
         * Reports load data without load event info; the other notify methods follow this same
         * per-holder loop.
         */
        public final void b(s_2 mediaLoadData) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                a0_2 listener = holder.b;

                v_2 task = new v_2(this, listener, mediaLoadData, 0);
                l1.a0_2.E(holder.a, task);
            }
        }

        public final void j(p loadEventInfo, s_2 mediaLoadData) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                a0_2 listener = holder.b;

                y_2 task = new y_2(this, listener, loadEventInfo, mediaLoadData, 0);
                l1.a0_2.E(holder.a, task);
            }
        }

        public final void e(p loadEventInfo, j1.v_2 format, long mediaStartTimeMs, long mediaEndTimeMs) {
            // Same as f, with the load data built here: first field 1, second -1, the given
            // format, then both times passed through a().
            f(loadEventInfo, new s_2(1, -1, format, 0, null, a(mediaStartTimeMs), a(mediaEndTimeMs)));
        }

        public final void f(p loadEventInfo, s_2 mediaLoadData) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                a0_2 listener = holder.b;

                z task = new z(this, listener, loadEventInfo, mediaLoadData, 0);
                l1.a0_2.E(holder.a, task);
            }
        }

        public final void g(p loadEventInfo, int dataType, j1.v_2 format, long mediaStartTimeMs, long mediaEndTimeMs, IOException error, boolean wasCanceled) {
            // Unlike e, i and c, the data type comes from the caller, and the error and cancel
            // flag pass through h unchanged to each task.
            h(loadEventInfo, new s_2(dataType, -1, format, 0, null, a(mediaStartTimeMs), a(mediaEndTimeMs)), error, wasCanceled);
        }

        public final void h(p loadEventInfo, s_2 mediaLoadData, IOException error, boolean wasCanceled) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                a0_2 listener = holder.b;

                x_2 task = new x_2(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
                l1.a0_2.E(holder.a, task);
            }
        }

        public final void i(p loadEventInfo, j1.v_2 format, long mediaStartTimeMs, long mediaEndTimeMs) {
            j(loadEventInfo, new s_2(1, -1, format, 0, null, a(mediaStartTimeMs), a(mediaEndTimeMs)));
        }

        public final void c(p loadEventInfo, long mediaStartTimeMs, long mediaEndTimeMs) {
            // Like e but without a format, so the load data carries null in its format slot.
            d(loadEventInfo, new s_2(1, -1, null, 0, null, a(mediaStartTimeMs), a(mediaEndTimeMs)));
        }

        public final void d(p loadEventInfo, s_2 mediaLoadData) {
            Iterator<a_3> it = this.c.iterator();
            while (it.hasNext()) {
                a_3 holder = it.next();
                a0_2 listener = holder.b;

                w_2 task = new w_2(this, listener, loadEventInfo, mediaLoadData, 0);
                l1.a0_2.E(holder.a, task);
            }
        }
    }

    default void A(int windowIndex, u_2.b_2 mediaPeriodId, p loadEventInfo, s_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void t(int windowIndex, u_2.b_2 mediaPeriodId, p loadEventInfo, s_2 mediaLoadData) {
    }

    default void u(int windowIndex, u_2.b_2 mediaPeriodId, p loadEventInfo, s_2 mediaLoadData) {
    }

    default void w(int windowIndex, u_2.b_2 mediaPeriodId, s_2 mediaLoadData) {
    }

    default void y(int windowIndex, u_2.b_2 mediaPeriodId, p loadEventInfo, s_2 mediaLoadData) {
    }
}
