package viewmodel

import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.network.model.EraseObjectResponseV5

/**
 * The remove-object editor's state: the one-touch suggestions (detections), the AI scan's objects,
 * the last erase response and the step (1 start, 3 suggestions shown, 4 suggestion removed), which
 * is also the one-touch state view's status.
 */
data class EditorState(
    val detections: List<DetectObjectModel>?,
    val objects: List<DetectObjectModel>?,
    val response: EraseObjectResponseV5?,
    val step: Int,
) {
    val status: Int get() = step
}
