package app.coroutines;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.l_2;
import kotlinx.coroutines.m_2;

import ng.w_2;

/**
 * Resumes the waiting continuation with the outcome of the completed task.
 */
public final class TaskResultListener<TResult> implements OnCompleteListener {

    public final l_2<Object> continuation;

    public TaskResultListener(m_2 cont) {
        this.continuation = cont;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();

        // Failure takes precedence; cancellation and success are told apart only when the task
        // reports no exception.
        if (exception == null) {
            if (task.isCanceled()) {
                // Task was cancelled.
                continuation.r(null);
            } else {
                // getResult is read only here, after both failure and cancellation have been ruled
                // out.
                continuation.g(task.getResult());
            }
        } else {
            continuation.g(w_2.d(exception));
        }
    }
}
