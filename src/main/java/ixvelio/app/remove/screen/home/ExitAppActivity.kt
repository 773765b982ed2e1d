/*
 * Shows the exit layout for one second, then finishes this activity and those below it that share
 * its task affinity.
 */
package ixvelio.app.remove.screen.home

import android.os.Bundle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixvelio.app.remove.R

class ExitAppActivity : f.d_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_exit_app)

        // The coroutine is lifecycle-scoped, so destroying the activity before the delay ends
        // cancels the finish.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(1000L)
            finishAffinity()
        }
    }
}
