package app.network.auth

import api.ApiError
import api.ApiResponse

/** The body of a response, null for an error response. */
val <T> ApiResponse<T>.body: T?
    get() = body()

/** The response's code, message (the error body's text when there is one) and headers. */
val <T> ApiResponse<T>.error: ApiError
    get() = ApiError(code(), errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: message(), headers())
