package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of PhotoApi.enhanceImage: the enhanced image (Base64 JPEG) and the faces found in it. */
@Keep
data class EnhanceImageResponse(
    @SerializedName("output_image")
    val outputImage: String?,
    @SerializedName("faces")
    val faces: List<Face>?,
) {
    /** A face found: its id, its crop (Base64 JPEG) and whether it can be enhanced on its own. */
    @Keep
    data class Face(
        @SerializedName("id") val id: Int,
        @SerializedName("image") val image: String?,
        @SerializedName("selectable") val selectable: Boolean,
    )
}
