// Firebase stand-in: holds the deferred component once its handler has been given it (empty until then).
package deferredcomponents;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredComponentHolder {
    public final AtomicReference<DeferredComponent> component = new AtomicReference<>();
}
