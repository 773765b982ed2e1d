/*
 * Bridges a completed Play services Task to a suspended coroutine. onComplete checks the exception
 * first and passes it through w_2.d into resumeWith. With no exception, a cancelled task cancels
 * the continuation with a null cause, and any other task resumes it with getResult.
 */
package app.coroutines;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import ng.w_2;

/**
 * Resumes the waiting continuation with the outcome of the completed task.
 */
public final class TaskResultListener<TResult> implements OnCompleteListener {

    public final CancellableContinuation<Object> continuation;

    public TaskResultListener(CancellableContinuationImpl cont) {
        this.continuation = cont;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();

        if (exception == null) {
            if (task.isCanceled()) {
                // Task was cancelled.
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(w_2.d(exception));
        }
    }
}
