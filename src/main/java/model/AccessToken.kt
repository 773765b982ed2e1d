package model

/** A signed API token and when it expires (milliseconds). */
class AccessToken(
    @JvmField val value: String,
    @JvmField val expiresAt: Long,
)
