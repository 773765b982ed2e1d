// Adapter: the Kotlin runtime's Function2 under an obfuscated name; n(a, b) is its invoke(a, b).
package functions;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R n(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }
}
