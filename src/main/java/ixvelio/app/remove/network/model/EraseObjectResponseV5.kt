package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/** An erase result: the server session, the edited image and the mask ids it erased; isOneTouchResponse is the screen's own mark. */
data class EraseObjectResponseV5(
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("edited_image")
    val editedImage: EditedImage? = null,
    @SerializedName("deleted_ids")
    var deletedIds: List<String> = emptyList(),
) {
    var isOneTouchResponse: Boolean = false

    /** The edited image (Base64), its id, and the mask of what was erased (Base64). */
    data class EditedImage(
        @SerializedName("image_id")
        val imageId: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("mask")
        val mask: String? = null,
    )
}
