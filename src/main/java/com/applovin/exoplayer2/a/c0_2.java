/*
 * Holds a long and two objects for two unrelated callbacks: invoke forwards them with the listener
 * to a_2.z, and call saves a Worker's next time for a Target.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

import delivery.Target;
import scheduling.Worker;
import sync.Guard;

public final class c0_2 implements p.a_2, Guard.Section {

    public final Object d;
    public final Object e;
    public final long c;

    public c0_2(long value, Object first, Object second) {
        this.d = first;
        this.e = second;
        this.c = value;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.z((b_2.a_2) this.d, this.e, this.c, (b_2) listener);
    }

    @Override
    public final Object call() {
        Worker worker = (Worker) this.d;
        Target target = (Target) this.e;
        // The saved time is an offset from the worker's clock; for example, now 1000 and c 500
        // store 1500.
        long time = worker.clock.now() + this.c;
        worker.store.saveNextTime(time, target);
        return null;
    }
}
