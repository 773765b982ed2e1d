package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * One object the AI scan found: its box [left, top, right, bottom], its mask (Base64) and mask id,
 * name, accuracy and type; isSelected and isRemoved are the screen's own marks.
 */
data class DetectObjectModel(
    @SerializedName("box")
    val box: FloatArray = FloatArray(4),
    @SerializedName("mask")
    var mask: String? = null,
    @SerializedName("mask_id")
    val maskId: String? = null,
    @SerializedName("object_name")
    val objectName: String? = null,
    @SerializedName("accuracy")
    val accuracy: Double? = null,
    @SerializedName("type")
    val type: ObjectType? = null,
) {
    var isSelected: Boolean = false

    var isRemoved: Boolean = false

    val requiredMaskId: String
        get() = maskId.orEmpty()

    val isPerson: Boolean
        get() = type == ObjectType.person

    /** The object's crop of the picture (Base64), the list's thumbnail. */
    var maskImageBase64: String? = null
}
