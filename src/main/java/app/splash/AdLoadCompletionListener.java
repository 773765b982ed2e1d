package app.splash;

/**
 * Callback that resumes the waiting coroutine with Unit once it is invoked.
 */
public final class AdLoadCompletionListener implements t9.c_2 {

    /**
     * The suspended coroutine to resume.
     */
    public final kotlinx.coroutines.CancellableContinuation<ii.l_2> deferred;

    /**
     * @param continuation The continuation to resume when the callback fires
     */
    public AdLoadCompletionListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.deferred = continuation;
    }

    /**
     * Resumes the waiting coroutine with Unit whatever status arrives; the status argument is
     * never read.
     */
    @Override
    public final void a(t9.b_2 adStatus) {
        kotlin.Unit result =

                ii.l_2.a;

        deferred.resumeWith(result);
    }
}
