package scopes

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Coroutine scopes for views. */
object ViewScopes {
    /** The scope of the lifecycle that owns the view; a main-thread scope when none does. */
    @JvmStatic
    fun lifecycleScope(view: View): CoroutineScope =
        ViewTreeLifecycleOwner.get(view)?.lifecycleScope ?: MainScope()
}
