package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/** An object to erase: its box and its mask (Base64). */
data class MaskObject(
    @SerializedName("box")
    val box: List<Int>,
    @SerializedName("mask")
    val mask: String?,
)
