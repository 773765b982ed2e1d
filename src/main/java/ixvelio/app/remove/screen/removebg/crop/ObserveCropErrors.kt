package ixvelio.app.remove.screen.removebg.crop

import kotlinx.coroutines.flow.collectLatest
import app.remove.base.BaseActivity
import state.ErrorState

internal class ObserveCropErrors(private val f: CropImageFragment) {

    suspend fun run() = f.getViewModel().errors.collectLatest {
        // Only Failure shows a dialog, and only when the host activity is a BaseActivity.
        when (it) {
            is ErrorState.Error -> (f.k() as? BaseActivity)
                ?.showErrorDialog(it.type, it.message, CropEventHandler(f, it))
        }
    }

}
