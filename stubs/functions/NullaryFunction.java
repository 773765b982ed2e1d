// Adapter: the Kotlin runtime's Function0 under the name the sources use.
package functions;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
