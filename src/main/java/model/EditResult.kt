package model

import android.net.Uri

/** A saved edit: where the saved image is, and the image a next service starts from. */
data class EditResult(
    val savedUri: Uri?,
    val editUri: Uri?,
)
