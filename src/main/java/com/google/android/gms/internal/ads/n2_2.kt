package com.google.android.gms.internal.ads

import kotlinx.coroutines.delay

/** delay(ms). */
object n2_2 {
    suspend fun h(timeMillis: Long) = delay(timeMillis)
}
