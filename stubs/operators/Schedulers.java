// Adapter: RxJava 2's io scheduler, the one the campaign fetch runs on, under the name the sources use.
package operators;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler DEFAULT = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
