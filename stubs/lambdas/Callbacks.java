// Adapter: RxJava's empty consumer under another name the sources use (reactivefunctions.Functions.EMPTY_CONSUMER).
package lambdas;

import reactivefunctions.Functions;

public final class Callbacks {
    public static final Empty EMPTY = new Empty();

    private Callbacks() {
    }

    public static final class Empty extends Functions.EmptyConsumer {
    }
}
