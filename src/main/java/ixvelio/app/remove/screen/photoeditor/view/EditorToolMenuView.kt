/*
 * Stacks the adjust, filter and crop menus in one FrameLayout and lets setTool choose which one is
 * visible. The menus are created once with the view, and after that only their visibility changes.
 * The view starts on the filter menu, and getCurrentTool reports the last tool set.
 */
package ixvelio.app.remove.screen.photoeditor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView
import ixvelio.app.remove.screen.photoeditor.crop.CropMenuView
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuView
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

/** The menu of the tool in use: filters, crop ratios or adjustments, one shown at a time. */
class EditorToolMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class Binding(
        @JvmField val menuAdjust: AdjustMenuView,
        @JvmField val menuFilter: FilterMenuView,
        @JvmField val menuCrop: CropMenuView,
    )

    /**
     * This is built in a property initializer, which runs before the init block, so init can add
     * these menus as children.
     */
    @JvmField
    val binding = Binding(AdjustMenuView(context), FilterMenuView(context, null), CropMenuView(context, null))

    val menuAdjust: AdjustMenuView
        get() = binding.menuAdjust
    val menuFilter: FilterMenuView
        get() = binding.menuFilter
    val menuCrop: CropMenuView
        get() = binding.menuCrop

    private var currentTool: EditorTool? = null

    init {
        addView(binding.menuAdjust)
        addView(binding.menuFilter)
        // A wrap_content height makes the epoxy list lay its ratios out as one row.
        addView(binding.menuCrop, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setTool(EditorTool.FILTER)
    }

    fun getCurrentTool(): EditorTool? = currentTool

    fun setTool(tool: EditorTool) {
        // Any tool other than filter, crop or adjust is still recorded as current, but it leaves
        // all three menus GONE.
        currentTool = tool
        binding.menuFilter.visibility = if (tool == EditorTool.FILTER) View.VISIBLE else View.GONE
        binding.menuCrop.visibility = if (tool == EditorTool.CROP) View.VISIBLE else View.GONE
        binding.menuAdjust.visibility = if (tool == EditorTool.ADJUST) View.VISIBLE else View.GONE
    }
}
