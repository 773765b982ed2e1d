/*
 * Removal tooltip callback: it sets SHOWN_REMOVAL_TUTORIAL in the private snap_edit preferences,
 * so updateRemoveButton stops showing that tooltip.
 */
package ixvelio.app.remove.screen.editor

import android.content.Context

import ixvelio.app.remove.IxveLioApplication

object RemovalTooltipDismissAction : ()->Unit {
    override fun invoke() {
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOWN_REMOVAL_TUTORIAL", true).apply()
    }
}
