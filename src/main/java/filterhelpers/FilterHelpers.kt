package filterhelpers

import app.editor.navigation.FilterPresets
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.filter.FilterTab

object FilterHelpers {
    /** The "no filter" item that heads each tab. */
    @JvmStatic
    fun isNone(item: FilterItem?): Boolean = item == FilterPresets.noneFilter

    /** The recently used tab (null for no tab). */
    @JvmStatic
    fun isRecent(tab: FilterTab?): Boolean? = tab?.let { it.id == FilterPresets.recentFilter.id }

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
