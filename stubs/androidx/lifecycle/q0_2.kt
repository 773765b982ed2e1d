// Adapter: merged static hand-ons under an obfuscated name: i is navigation's findNavController
// (its f navigates, g goes back), d collects a Flow, o is lastOrNull, c encodes the part of a
// bitmap inside a box as Base64 PNG.
package androidx.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow

object q0_2 {
    class Navigator(val controller: NavController) {
        fun f(directions: NavDirections) = controller.navigate(directions)

        fun g(): Boolean = controller.navigateUp()
    }

    @JvmStatic
    fun i(fragment: Fragment): Navigator = Navigator(NavHostFragment.findNavController(fragment))

    @JvmStatic
    suspend fun <T> d(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }

    @JvmStatic
    fun <T> o(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun c(bitmap: Bitmap, context: Context, box: RectF): String {
        val left = box.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = box.top.toInt().coerceIn(0, bitmap.height - 1)
        val width = (box.right.toInt() - left).coerceIn(1, bitmap.width - left)
        val height = (box.bottom.toInt() - top).coerceIn(1, bitmap.height - top)
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(bitmap, left, top, width, height).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
