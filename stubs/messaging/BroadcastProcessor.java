// Firebase stand-in: Cloud Messaging's fallback that hands an event to the app's messaging service by binding; no messaging service is served, so the event goes nowhere and the task completes at once.
package messaging;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class BroadcastProcessor {
    public static final Object LOCK = new Object();

    private BroadcastProcessor() {
    }

    public static Task<Void> dispatch(Context context, Intent intent) {
        synchronized (LOCK) {
            return Tasks.forResult(null);
        }
    }
}
