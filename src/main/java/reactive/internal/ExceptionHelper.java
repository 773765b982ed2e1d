/*
 * Collects errors in an AtomicReference that several threads may share: addThrowable merges each
 * new error with the stored one into a CompositeException, and terminate swaps in the TERMINATED
 * marker and returns what had been collected. After termination, addThrowable returns false and
 * drops the error. toRuntimeException rethrows an Error, returns a RuntimeException unchanged and
 * wraps any other throwable.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.CompositeException;

public final class ExceptionHelper {
    // Marker stored once the holder is terminated; no further errors are accepted after it.
    public static final TerminatedException TERMINATED = new TerminatedException();

    /**
     * Returns true when the error was stored; with A already stored, adding B stores
     * CompositeException(A, B).
     */
    public static <T> boolean addThrowable(AtomicReference<Throwable> atomicReference, Throwable newValue) {
        while (true) {
            Throwable current = atomicReference.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = newValue;
            } else {
                update = new CompositeException(current, newValue);
            }
            while (true) {
                if (atomicReference.compareAndSet(current, update)) {
                    return true;
                }
                // Another thread changed the value; start over with the new one.
                if (atomicReference.get() != current) {
                    break;
                }
            }
        }
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> atomicReference) {
        Throwable current = atomicReference.get();
        // A second call returns TERMINATED itself, not the errors returned by the first.
        return current != TERMINATED ? atomicReference.getAndSet(TERMINATED) : current;
    }

    public static RuntimeException toRuntimeException(Throwable error) {
        if (error instanceof Error) {
            // Thrown rather than returned, so callers never receive an Error.
            throw ((Error) error);
        } else if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        } else {
            return new RuntimeException(error);
        }
    }

    public static final class TerminatedException extends Throwable {
        public TerminatedException() {
            super("No further exceptions");
        }

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }
}
