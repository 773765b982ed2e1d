/*
 * Pauses the calling coroutine for the given milliseconds without blocking its thread.
 */
package com.google.android.gms.internal.ads

import kotlinx.coroutines.delay

/** `delay(timeMillis)`. */
object n2_2 {
    suspend fun h(timeMillis: Long) = delay(timeMillis)
}
