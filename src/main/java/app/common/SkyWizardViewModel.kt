package app.common

import android.content.Context
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

/** The photo editor's tool menu height for each tool (the helper the editor names this way). */
object SkyWizardViewModel {
    @JvmStatic
    fun menuHeight(tool: EditorTool, context: Context): Int {
        val dp = when (tool) {
            EditorTool.FILTER -> 140
            EditorTool.ADJUST -> 120
            EditorTool.CROP -> 96
            else -> 0
        }
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
