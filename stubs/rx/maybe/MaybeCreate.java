// Adapter: RxJava 2's Maybe.create (io.reactivex.internal.operators.maybe.MaybeCreate, whose emitter RxJava keeps
// package-private) under the name the sources use: Emitter is public, downstream readable, cleanup its onComplete.
package rx.maybe;

import app.disposable.DisposedDisposable;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands the observer its emitter before the source runs; the emitter passes on at most one of
 * onSuccess, onError and onComplete, then disposes the resource it held. Its cleanup method, which
 * RxJava's emitter does not have, is that same completion, so calling it after another terminal
 * event does nothing.
 */
public final class MaybeCreate<T> extends Maybe<T> {
    private final MaybeOnSubscribe<T> source;

    public MaybeCreate(MaybeOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Emitter<T> parent = new Emitter<>(observer);
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    /** Holds the resource to dispose; DisposedDisposable.DISPOSED once a terminal event went out or it was disposed. */
    public static final class Emitter<T> extends AtomicReference<Disposable> implements MaybeEmitter<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public Emitter(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T value) {
            if (get() != DisposedDisposable.DISPOSED) {
                Disposable d = getAndSet(DisposedDisposable.DISPOSED);
                if (d != DisposedDisposable.DISPOSED) {
                    try {
                        if (value == null) {
                            downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            downstream.onSuccess(value);
                        }
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public boolean tryOnError(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (get() != DisposedDisposable.DISPOSED) {
                Disposable d = getAndSet(DisposedDisposable.DISPOSED);
                if (d != DisposedDisposable.DISPOSED) {
                    try {
                        downstream.onError(t);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onComplete() {
            if (get() != DisposedDisposable.DISPOSED) {
                Disposable d = getAndSet(DisposedDisposable.DISPOSED);
                if (d != DisposedDisposable.DISPOSED) {
                    try {
                        downstream.onComplete();
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        public void cleanup() {
            onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            while (true) {
                Disposable current = get();
                if (current == DisposedDisposable.DISPOSED) {
                    if (d != null) {
                        d.dispose();
                    }
                    return;
                }
                if (compareAndSet(current, d)) {
                    if (current != null) {
                        current.dispose();
                    }
                    return;
                }
            }
        }

        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public void dispose() {
            Disposable d = get() == DisposedDisposable.DISPOSED ? null : getAndSet(DisposedDisposable.DISPOSED);
            if (d != null && d != DisposedDisposable.DISPOSED) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposedDisposable.DISPOSED;
        }
    }
}
