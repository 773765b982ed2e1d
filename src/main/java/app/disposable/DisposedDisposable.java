package app.disposable;

import reactive.Disposable;

/**
 * Calling dispose any number of times has no effect, so one shared constant is enough.
 */
public enum DisposedDisposable implements Disposable {
    DISPOSED;

    
    @Override 
    public final void dispose() {
    }
}
