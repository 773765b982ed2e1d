/*
 * Runnable that, when run, calls the stored callback with true and does nothing if the callback is
 * null. It lets a one-argument boolean callback be posted wherever a Runnable is expected.
 */
package app.remove.listeners;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallbackRunnable implements Runnable {
    public final Function1<Boolean, Unit> callback;

    public CallbackRunnable(Function1<Boolean, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        Function1<Boolean, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
    }
}
