/*
 * An AtomicReference of Throwable that adds no members of its own.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableHolder extends AtomicReference<Throwable> {

}
