/*
 * Gson maps the scan reply's snake_case keys onto these fields, and the defaults leave empty
 * values for missing keys.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class ScanObjectResponse(
    @SerializedName("event_id")
    val eventId: String = "",
    @SerializedName("session_id")
    val sessionId: String = "",
    @SerializedName("detected_objects")
    val objects: List<DetectObjectModel> = emptyList(),
)
