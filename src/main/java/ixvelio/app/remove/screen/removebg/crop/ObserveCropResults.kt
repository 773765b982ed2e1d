package ixvelio.app.remove.screen.removebg.crop

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.q0_2
import kotlinx.coroutines.flow.collectLatest

internal class ObserveCropResults(private val f: CropImageFragment) {

    suspend fun run() = f.getViewModel().cropState.collectLatest {
        f.ratioController.value.setRatios(it.ratios)

        val loading = it.loading
        if (loading != null) {
            f.x().lifecycleScope.h {
                // A message id of 0 means show the loader with no text.
                ShowLoadingCoroutine(loading.messageRes.takeIf { it != 0 }, f).run()
            }
        } else {
            f.x().lifecycleScope.h {
                HideLoadingCoroutine(f).run()
            }
        }

        // Results reach the shared model only when both image and mask exist; missing paths are
        // passed as empty strings.
        if (it.image != null && it.mask != null) {
            f.sharedViewModel.value.setImages(
                it.image,
                it.imagePath ?: "",
                it.mask,
                it.maskPath ?: "",
                it.cropArea,
                replace = true
            )
            q0_2.i(f).g()
        }
    }

}
