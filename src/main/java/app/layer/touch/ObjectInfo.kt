package app.layer.touch

/**
 * Where the cut-out object sits on the edit-background screen: its translation (x, y) within a
 * view of viewWidth x viewHeight, its scale and its rotation in degrees.
 */
data class ObjectInfo(
    val x: Float = 0f,
    val y: Float = 0f,
    val viewWidth: Float = 1f,
    val viewHeight: Float = 1f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
)
