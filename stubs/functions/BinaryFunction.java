// Adapter: the Kotlin runtime's Function2 under the name the sources use.
package functions;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
