// Adapter: an RxJava 2 Consumer under an obfuscated name that hands each value on to a Kotlin function (the merged
// class's index is not used: the one caller's case only hands on).
package gd;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Consumer<Object> {
    private final Function1<Object, ?> function;

    public b_2(Function1<Object, ?> function, int index) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
