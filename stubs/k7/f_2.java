// Adapter: an RxJava 2 Consumer under an obfuscated name that hands each value on to a Kotlin function.
package k7;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Consumer<Object> {
    private final Function1<Object, ?> function;

    public f_2(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
