package storage

import android.content.Context

/**
 * When the current API token period began (prefs "snap_edit", TOKEN_ISSUED_AT, in milliseconds):
 * a token made now expires jwtDurationInMinutes after it. Each launch starts a new period.
 */
class TokenStore(private val context: Context) {
    val issuedAt: Long?
        get() = prefs().getLong(KEY_ISSUED_AT, 0L).takeIf { it > 0L }

    fun initialize() {
        refreshIssuedAt()
    }

    fun refreshIssuedAt() {
        prefs().edit().putLong(KEY_ISSUED_AT, System.currentTimeMillis()).apply()
    }

    private fun prefs() = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

    private companion object {
        const val KEY_ISSUED_AT = "TOKEN_ISSUED_AT"
    }
}
