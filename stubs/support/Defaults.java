// Adapter: RxJava 2's empty consumer (Functions.emptyConsumer) under the name the sources use.
package support;

import io.reactivex.functions.Consumer;

public final class Defaults {
    public static final Handler DEFAULT_HANDLER = value -> {
    };

    private Defaults() {
    }

    public interface Handler extends Consumer<Object> {
        @Override
        void accept(Object value);
    }
}
