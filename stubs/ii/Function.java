// Adapter: the Kotlin runtime's kotlin.Function under the name the sources use.
package ii;

public interface Function<R> extends kotlin.Function<R> {
}
