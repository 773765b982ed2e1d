/*
 * Base media source that tracks which callers have prepared it and which are enabled, and calls
 * subclass hooks on the transitions. o runs when a prepare finds no stored looper, q when the last
 * caller releases, n when a() enables the first caller and m when f() disables the last one. A
 * later prepare gets the stored timeline at once if one exists, and p pushes each new timeline to
 * all callers in list a. Event and DRM listeners sit in two dispatchers and are removed by
 * identity.
 */
package u1;

import android.os.Handler;
import android.os.Looper;

import j1.v0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.w0_2;

public abstract class a_2 implements u_2 {

    /**
     * Every caller that has prepared and not yet released, kept in the order they prepared.
     */
    public final ArrayList<u_2.c_2> a = new ArrayList<>(1);

    /**
     * Subset of a that is currently enabled; a set, so enabling a caller twice has no further
     * effect.
     */
    public final HashSet<u_2.c_2> b = new HashSet<>(1);

    public final a0_2.a_2 c = new a0_2.a_2();
    public final r1.m_2.a_2 d = new r1.m_2.a_2();
    public Looper e;
    public v0_2 f;

    // Called when the first caller prepares this source.
    public abstract void o(m1.v_2 transferListener);

    // Called once the last caller has released this source.
    public abstract void q();
    public w0_2 g;

    // Called when no caller remains enabled.
    public void m() {
    }

    // Called when the first caller becomes enabled.
    public void n() {
    }

    // Stores the new timeline and passes it to every caller.
    public final void p(v0_2 timeline) {
        this.f = timeline;
        Iterator<u_2.c_2> it = this.a.iterator();
        while (it.hasNext()) {
            it.next().a(this, timeline);
        }
    }

    @Override
    public final void c(Handler handler, r1.m_2 drmListener) {
        r1.m_2.a_2 dispatcher = this.d;
        dispatcher.getClass();
        dispatcher.c.add(new r1.m_2.a_2.a_3(handler, drmListener));
    }

    @Override
    public final void i(Handler handler, a0_2 listener) {
        a0_2.a_2 dispatcher = this.c;
        dispatcher.getClass();
        dispatcher.c.add(new a0_2.a_2.a_3(handler, listener));
    }

    @Override
    public final void f(u_2.c_2 mediaSourceCaller) {
        boolean wasEnabled = !this.b.isEmpty();
        this.b.remove(mediaSourceCaller);
        if (wasEnabled && this.b.isEmpty()) {
            m();
        }
    }

    @Override
    public final void a(u_2.c_2 mediaSourceCaller) {
        // getClass throws NullPointerException when no looper is stored, so enabling before any
        // prepare fails.
        this.e.getClass();
        HashSet<u_2.c_2> enabled = this.b;
        boolean wasEmpty = enabled.isEmpty();
        enabled.add(mediaSourceCaller);
        if (wasEmpty) {
            n();
        }
    }

    @Override
    public final void b(u_2.c_2 mediaSourceCaller, m1.v_2 transferListener, w0_2 playerId) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.e;

        boolean sameLooper = true;
        // sameLooper stays true when no looper is stored yet or the caller runs on the stored one;
        // the result goes to b5.e_2.a.
        if (!(looper == null || looper == myLooper)) {
            sameLooper = false;
        }
        b5.e_2.a(sameLooper);
        this.g = playerId;
        v0_2 timeline = this.f;
        this.a.add(mediaSourceCaller);
        if (this.e == null) {
            this.e = myLooper;
            this.b.add(mediaSourceCaller);
            o(transferListener);
        } else if (timeline != null) {
            a(mediaSourceCaller);
            mediaSourceCaller.a(this, timeline);
        }
    }

    @Override
    public final void g(u_2.c_2 mediaSourceCaller) {
        this.a.remove(mediaSourceCaller);
        if (this.a.isEmpty()) {
            this.e = null;
            this.f = null;
            this.g = null;
            // The enabled set is cleared directly, so m is not called on this path; only q runs.
            this.b.clear();
            q();
        } else {
            f(mediaSourceCaller);
        }
    }

    @Override
    public final void d(r1.m_2 drmListener) {
        CopyOnWriteArrayList<r1.m_2.a_2.a_3> holders = this.d.c;
        Iterator<r1.m_2.a_2.a_3> it = holders.iterator();
        while (it.hasNext()) {
            r1.m_2.a_2.a_3 next = it.next();
            if (next.b == drmListener) {
                // Removing from a copy-on-write list while iterating does not throw, since the
                // iterator walks a snapshot; every holder with this listener is removed.
                holders.remove(next);
            }
        }
    }

    @Override
    public final void e(a0_2 listener) {
        CopyOnWriteArrayList<a0_2.a_2.a_3> holders = this.c.c;
        Iterator<a0_2.a_2.a_3> it = holders.iterator();
        while (it.hasNext()) {
            a0_2.a_2.a_3 next = it.next();
            if (next.b == listener) {
                holders.remove(next);
            }
        }
    }
}
