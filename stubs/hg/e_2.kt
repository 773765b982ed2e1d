// Adapter: zoomlayout's ZoomEngine under an obfuscated name (hg.e_2); d and e are its horizontal scroll offset and range.
package hg

import com.otaliastudios.zoom.ZoomEngine

typealias e_2 = ZoomEngine

fun ZoomEngine.d(): Int = computeHorizontalScrollOffset()

fun ZoomEngine.e(): Int = computeHorizontalScrollRange()
