package state

/**
 * What an error dialog tells the user. The codes are those safeApiCall and safeApiCallRetriable
 * give: 1500 (timeout, refused connection) and 1600 (DNS, SSL) are network errors, 503 an outage,
 * anything else an API error.
 */
enum class ErrorType {
    NETWORK,
    API,
    SERVER_OUTAGE;

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ErrorType =
            when (code) {
                1500, 1600 -> NETWORK
                503 -> SERVER_OUTAGE
                else -> API
            }
    }
}
