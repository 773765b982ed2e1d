/*
 * Shared no-op RxJava callbacks: one Action instance and one Consumer instance whose methods do
 * nothing, for use wherever a callback is required but no work should happen.
 */
package callbacks;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class EmptyCallbacks {

    public static final EmptyAction emptyAction = new EmptyAction();

    public static final EmptyConsumer emptyConsumer = new EmptyConsumer();

    public static final class EmptyAction implements Action {

        @Override
        public final void run() {}

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    /**
     * Typed on Object, so a single instance can stand in for a consumer of any value type.
     */
    public static final class EmptyConsumer implements Consumer<Object> {

        @Override
        public final void accept(Object value) {}

        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }
}
