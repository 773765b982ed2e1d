/*
 * Reports a transaction to the server with device and locale details and an MD5 hash of those same
 * fields. The fields are joined with "|" to build the hash, then sent in the same order to
 * submitTransaction inside safeApiCall. Exceptions thrown here are logged rather than rethrown.
 */
package actions

import android.content.Context
import android.os.Build
import android.provider.Settings
import app.network.auth.safeApiCall
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun SubscriptionRepository.sendTransactionRecord(transactionId: String) {
    try {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A stored country code wins; the default locale's country is the fallback.
        val country =
            IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getString("COUNTRY_CODE", null)
                ?: Locale.getDefault().country
        // Seconds since the epoch; the same value goes into the hash and the request.
        val time = System.currentTimeMillis() / 1000
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        val appVersion = "4.0.3"
        // Joined in the same order as the submitTransaction arguments, leaving out the 0, so the
        // hash covers the sent fields; a null deviceId joins as "null".
        val token = listOf(deviceId, "android", transactionId, country, time, model, version, appVersion)
            .joinToString("|")

        // MD5 of the joined record fields as a 32-digit hex string
        val md = MessageDigest.getInstance("MD5")
        // Signum 1 keeps the number positive, and padding restores leading zeros: a digest
        // starting with byte 0x0a gives 31 hex digits before padding.
        val clientHash = BigInteger(1, md.digest(token.toByteArray())).toString(16).padStart(32, '0')
        safeApiCall {
            apiCall.submitTransaction(
                deviceId,
                "android",
                transactionId,
                country,
                time,
                model,
                version,
                appVersion,
                0,
                clientHash
            )
        }
    } catch (e: Exception) {
        val logger = xm.a_2.a
        logger.j("LogService")
        logger.e(e, "Unable to submit acknowledgePurchase")
        logger.g(e)
    }
}
