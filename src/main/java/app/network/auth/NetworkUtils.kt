/*
 * Wraps suspend calls that yield a deferred ApiResponse so callers get a CustomResult (either the
 * body, or an error code with an exception) instead of a thrown failure. safeApiCall makes one
 * attempt and passes on the response's own error code, or 0 for anything thrown.
 * safeApiCallRetriable allows a second attempt after a socket timeout and maps each failure to a
 * fixed category code. Both log timestamps around each await.
 */
package app.network.auth

import api.ApiResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Deferred
import logging.Logger
import ixvelio.app.remove.network.model.CustomResult
import text.toNumberOrNull

suspend fun <T> safeApiCall(call: suspend () -> Deferred<ApiResponse<T>>): CustomResult<T> {
    return try {
        Logger.tag("LogService")
        Logger.info("start api call " + System.currentTimeMillis())
        val response = call.invoke().await()
        Logger.tag("LogService")
        Logger.info("end api call " + System.currentTimeMillis())
        // A successful response with a null body still becomes an error, carrying the response's
        // error code and message.
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                CustomResult.Success(body)
            } else {
                CustomResult.Error(
                    response.error.code,
                    Exception(response.error.message)
                )
            }
        } else {
            CustomResult.Error(
                response.error.code,
                Exception(response.error.message)
            )
        }
    } catch (e: Exception) {
        Logger.tag("LogService")
        Logger.info("end api call " + System.currentTimeMillis())
        Logger.error(e)
        // Code 0 separates a thrown failure from a server-reported one.
        CustomResult.Error(0, e)
    }
}

suspend fun <T> safeApiCallRetriable(call: suspend () -> Deferred<ApiResponse<T>>): CustomResult<T> {

    var retries = 0
    // With retries starting at 0, the loop allows two attempts. A first timeout raises retries to
    // 1, and a second timeout meets the retries == maxRetries check, so it returns 1500.
    var maxRetries = 1
    try {
        // Only socket timeouts are retried; other failures map straight to an error result.
        while (retries <= maxRetries) {
            // Any response returns from the function directly. Only a caught timeout reaches the
            // logging and retry counting below.
            val lastException = try {
                Logger.tag("LogService")
                Logger.info("start api call " + System.currentTimeMillis())
                val response = call().await()
                Logger.tag("LogService")
                Logger.info("end api call " + System.currentTimeMillis())
                return if (response.isSuccessful) {
                    val body = response.body
                    if (body != null) {
                        CustomResult.Success(body)
                    } else {
                        CustomResult.Error(
                            1400,
                            Exception(response.error.message)
                        )
                    }
                } else {
                    // The response's own code and the retry-after header go in as extra fields,
                    // while 1400 stays the category. A missing header gives null.
                    CustomResult.Error(
                        1400,
                        Exception(response.error.message),
                        response.error.code,
                        response.error.headers["retry-after"]?.toNumberOrNull()
                    )
                }
            } catch (e: SocketTimeoutException) {
                e
            }
            Logger.error(lastException)
            if (retries == maxRetries) {
                return CustomResult.Error(
                    1500,
                    lastException
                )
            }
            retries++
        }
        val exception = Exception("Unable to execute api call")
        Logger.error(exception)
        return CustomResult.Error(
            0,
            Exception("Unable to execute api call")
        )
    } catch (e: UnknownHostException) {
        Logger.warn(e)
        return CustomResult.Error(
            1600,
            e
        )
    } catch (e: SSLException) {
        Logger.warn(e)
        return CustomResult.Error(
            1600,
            e
        )
    } catch (e: ConnectException) {
        Logger.warn(e)
        return CustomResult.Error(
            1500,
            e
        )
    } catch (e: Exception) {
        Logger.error(e)
        return CustomResult.Error(
            1400,
            e
        )
    }
}
