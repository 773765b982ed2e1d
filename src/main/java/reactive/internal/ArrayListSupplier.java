/*
 * Singleton that returns a new empty ArrayList from both call and apply; the argument to apply is
 * ignored.
 */
package reactive.internal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import functional.Function;

public enum ArrayListSupplier implements Callable, Function {
    INSTANCE;


    @Override
    public final Object apply(Object obj) throws Exception {
        return new ArrayList();
    }

    @Override
    public final Object call() throws Exception {
        return new ArrayList();
    }
}
