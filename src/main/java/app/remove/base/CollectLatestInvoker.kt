/*
 * Wraps a plain callback so it can be invoked from suspending code.
 */
package app.remove.base

internal class CollectLatestInvoker<T : Any>(
    private val block: (T) -> Unit,
) {
    suspend operator fun invoke(scope: T) {
        block(scope)
    }
}
