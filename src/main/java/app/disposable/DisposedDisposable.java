/*
 * Single-constant enum that stands for a handle which is already disposed: isDisposed always
 * reports true and dispose changes nothing.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

public enum DisposedDisposable implements Disposable {
    DISPOSED;

    
    /**
     * Empty body, so dispose can be called any number of times with no effect.
     */
    @Override 
    public final void dispose() {
    }

    /**
     * Always true, including before dispose has ever been called.
     */
    @Override
    public final boolean isDisposed() {
        return true;
    }
}
