/*
 * Averages the drawable's bitmap color on Dispatchers.Default and stores it as averageColor in the
 * UI state.
 */
package ixvelio.app.remove.screen.skywizard

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun SkyWizardViewModel.averageColorCoroutine(drawable: Drawable) {
    val averageColor =
        withContext(Dispatchers.Default) {
            // Only a BitmapDrawable works here; any other Drawable makes this cast throw.
            bitmapHandler.averageColor((drawable as BitmapDrawable).bitmap, 2)
        }
    uiState.update { it.copy(averageColor = averageColor) }
}
