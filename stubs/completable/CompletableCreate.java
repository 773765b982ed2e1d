// Adapter: RxJava 2's Completable.create under the name the sources use; Emitter hands each call on to RxJava's
// emitter, and finish disposes it.
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class CompletableCreate extends Completable {
    private final CompletableOnSubscribe source;

    public CompletableCreate(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(emitter -> source.subscribe(new Emitter(emitter))).subscribe(observer);
    }

    public static final class Emitter implements CompletableEmitter {
        private final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        /**
         * Disposes the wrapped RxJava emitter when it is a Disposable, and does nothing otherwise;
         * this Emitter, unlike RxJava's own, does not implement Disposable itself.
         */
        public void finish() {
            if (emitter instanceof Disposable) {
                ((Disposable) emitter).dispose();
            }
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            emitter.onError(t);
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
