package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of PhotoApi.restoreImage: the ids of the uploaded and the restored image, and the restored image (Base64 JPEG). */
@Keep
data class RestorationResponse(
    @SerializedName("image_id")
    val imageId: String?,
    @SerializedName("output_image_id")
    val outputImageId: String?,
    @SerializedName("output_image")
    val outputImage: String?,
)
