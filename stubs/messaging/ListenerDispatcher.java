// Firebase in-app messaging stand-in: the developer listener manager: the registered dismiss listeners, told on its
// executor.
package messaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import model.Campaign;

public final class ListenerDispatcher {
    public final Map<Object, Registration> listeners = new LinkedHashMap<>();
    public final Executor executor;

    public ListenerDispatcher(Executor executor) {
        this.executor = executor;
    }

    public interface Registration {
        void messageDismissed(Campaign campaign);
    }
}
