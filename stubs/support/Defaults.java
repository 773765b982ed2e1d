// Adapter: RxJava 2's Functions helpers under the name the sources use: Wrapper is Functions.justFunction (whatever it
// is given, it returns the value it was built with).
package support;

import io.reactivex.functions.Function;

public final class Defaults {
    private Defaults() {}

    public static final class Wrapper implements Function<Object, Object> {
        private final Function<Object, Object> just;

        public Wrapper(Object value) {
            just = io.reactivex.internal.functions.Functions.justFunction(value);
        }

        @Override
        public Object apply(Object ignored) throws Exception {
            return just.apply(ignored);
        }
    }
}
