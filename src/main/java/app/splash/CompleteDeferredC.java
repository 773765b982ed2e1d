package app.splash;

import functions.a_2;

import vi.k_2;

/**
 * Lambda that resumes the suspended coroutine with Unit when invoked.
 */
public final class CompleteDeferredC extends k_2 implements a_2 {

    /**
     * The suspended coroutine to resume.
     */
    public final kotlinx.coroutines.CancellableContinuation<ii.l_2> deferred;

    /**
     * @param continuation The continuation to resume
     */
    public CompleteDeferredC(kotlinx.coroutines.CancellableContinuation continuation) {
        super(0);
        this.deferred = continuation;
    }

    @Override
    public final Object k() {
        kotlin.Unit result =

                ii.l_2.a;

        // Resumes the suspended coroutine with Unit, then returns that same Unit as this lambda's
        // result.
        deferred.resumeWith(result);
        return result;
    }
}
