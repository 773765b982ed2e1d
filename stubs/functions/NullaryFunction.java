// Adapter: the Kotlin runtime's Function0 under the name the sources use. It is also the sources' ui.a_2, whose k() hands on to invoke(), so it passes where that is asked for.
package functions;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R>, ui.a_2<R> {
    @Override
    default R k() {
        return invoke();
    }
}
