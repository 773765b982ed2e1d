// Adapter: Flow.collect under an obfuscated name, as the extension d(action).
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.d(action: suspend (T) -> Unit) = collect { action(it) }
