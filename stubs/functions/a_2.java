// Adapter: the Kotlin runtime's Function0 under an obfuscated name; k() is its invoke(). It is also the sources' ui.a_2 (same k()), so it passes where that is asked for.
package functions;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, ui.a_2<R> {
    @Override
    R k();

    @Override
    default R invoke() {
        return k();
    }
}
