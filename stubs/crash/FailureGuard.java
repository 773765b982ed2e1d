// Facebook SDK stand-in (not served): the crash shield: a class or object whose code threw is disabled from then on.
package crash;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FailureGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    private FailureGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        disabled.add(owner);
    }
}
