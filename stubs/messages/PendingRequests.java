// Firebase stand-in: Cloud Messaging's de-duplicator of token requests: the task still running for each key.
package messages;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<String, Task<?>> active = new HashMap<>();
}
