// Firebase stand-in: Cloud Messaging's continuation after an event was handed on by binding: reports 403 (fell back to binding).
package media;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultContinuation implements Continuation<Void, Integer> {
    @Override
    public Integer then(Task<Void> task) {
        return 403;
    }
}
