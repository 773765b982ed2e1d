// Adapter: the Kotlin runtime's Function1 under an obfuscated name.
package functions;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
