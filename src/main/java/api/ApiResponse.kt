package api

import okhttp3.Headers

/** Retrofit's response under the name the network helpers use (see app.network.auth.ApiResponses). */
typealias ApiResponse<T> = retrofit2.Response<T>

/** The failed part of a response: its HTTP code, message and headers. */
class ApiError(val code: Int, val message: String, val headers: Headers)
