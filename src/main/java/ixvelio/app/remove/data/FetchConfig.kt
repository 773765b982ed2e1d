package ixvelio.app.remove.data

/** Remote key CONFIG: token life, request timeout, fetch interval, free download count, app version. */
data class FetchConfig(
    val jwtDurationInMinutes: Int? = 5,
    val requestTimeoutInSecond: Long? = 15,
    val fetchIntervalInHours: Long? = 12,
    val maxFreeDownloadCount: Int? = null,
    val latestAppVersion: String? = null,
) {
    companion object {
        @JvmField
        val defaultConfig = FetchConfig()
    }
}
