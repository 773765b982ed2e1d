/*
 * Checks that a holder keeps the first error as itself, merges later ones into a
 * CompositeException, and after terminate refuses new errors.
 */
package reactive.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.exceptions.CompositeException;

import org.junit.Test;

public class ExceptionHelperTest {

    @Test
    public void combinesErrorsUntilTerminated() {
        ThrowableHolder holder = new ThrowableHolder();
        IllegalStateException first = new IllegalStateException("first");
        assertTrue(ExceptionHelper.addThrowable(holder, first));
        assertSame(first, holder.get());
        assertTrue(ExceptionHelper.addThrowable(holder, new IllegalArgumentException("second")));
        // The second add must turn the held error into a composite of both, so this cast succeeds
        // and size is 2.
        CompositeException both = (CompositeException) holder.get();
        assertEquals(2, both.size());

        assertSame(both, ExceptionHelper.terminate(holder));
        // After terminate, adding fails, and a second terminate returns TERMINATED rather than the
        // earlier composite.
        assertFalse(ExceptionHelper.addThrowable(holder, new RuntimeException()));
        assertSame(ExceptionHelper.TERMINATED, ExceptionHelper.terminate(holder));
    }
}
