package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of PhotoApi.removeBackground: where the cut-out mask lies (white = kept). */
@Keep
data class RemoveBackgroundResponse(
    @SerializedName("mask")
    val mask: String? = null,
)
