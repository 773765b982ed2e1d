package adjusts

import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustItem

/** Whether any adjustment has left its starting value. */
fun List<AdjustItem>.hasAdjustment(): Boolean = any { it.isAdjusted }
