// Adapter: the Kotlin runtime's Function1 under the name the sources use.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
