// Adapter: RxJava's empty consumer (io.reactivex.internal.functions.Functions) under the name the sources use.
package reactivefunctions;

import io.reactivex.functions.Consumer;

public final class Functions {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    private Functions() {
    }

    public static class EmptyConsumer implements Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }
}
