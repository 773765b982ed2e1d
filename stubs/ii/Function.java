// Adapter: the Kotlin runtime's kotlin.Function marker under the name the sources use (kept apart from kotlin.Function,
// so a class that is a SuspendLambda and implements the raw ui.p doesn't inherit Function twice with other arguments).
package ii;

public interface Function<R> {
}
