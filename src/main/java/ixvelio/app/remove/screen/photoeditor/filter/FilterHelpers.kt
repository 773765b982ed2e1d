package ixvelio.app.remove.screen.photoeditor.filter

import app.editor.navigation.FilterPresets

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
