/*
 * Gson reads the nullable mask key into outputImage, and @Keep stops shrinking from removing the
 * class.
 */
package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SkyMaskResponse(
    @SerializedName("mask")
    val outputImage: String?,
)
