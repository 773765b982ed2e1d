package ixvelio.app.remove.network.model

/** The outcome of an API call (app.network.auth.safeApiCall). */
sealed class CustomResult<out T> {
    data class Success<out T>(val data: T) : CustomResult<T>()

    /**
     * errorCode is the app's code (0, 1400, 1500, 1600) or the HTTP code; serverCode is the
     * server's own code and retryAfter its retry-after header, when it gave them.
     */
    data class Error(
        val errorCode: Int,
        val exception: Exception,
        val serverCode: Int? = null,
        val retryAfter: Long? = null,
    ) : CustomResult<Nothing>()
}
