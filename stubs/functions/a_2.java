// Adapter: the Kotlin runtime's Function0 under an obfuscated name; k() is its invoke().
package functions;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R k();

    @Override
    default R invoke() {
        return k();
    }
}
