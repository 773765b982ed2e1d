// Adapter: zoomlayout's ZoomLayout under an obfuscated name (hg.h_2); the engine's state and refresh hand on to ZoomEngine.
package hg

import android.graphics.Matrix
import com.otaliastudios.zoom.ZoomEngine
import com.otaliastudios.zoom.ZoomLayout

typealias h_2 = ZoomLayout

/** The engine's current transform (a copy) and the base one it starts from (no zoom, no pan). */
class EngineState(val matrix: Matrix, val baseMatrix: Matrix)

val ZoomEngine.state: EngineState
    get() = EngineState(matrix, Matrix())

/** Applies the current zoom and pan again, so the container redraws its children with them. */
fun ZoomEngine.refresh() = moveTo(zoom, panX, panY, false)
