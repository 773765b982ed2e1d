package ixvelio.app.remove.screen.anime.result

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.remove.listener.ButtonClickListener
import app.anime.result.AnimeResultFragment
import app.anime.result.AnimeResultViewModel
import app.remove.base.BaseActivity
import com.google.android.gms.internal.ads.pb0
import ixvelio.app.remove.R
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.EditResult

/**
 * The anime result screen: hosts AnimeResultFragment, which shows the results of the picked image;
 * the screen's buttons are the shared click listeners' anime cases.
 */
class AnimeResultActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_INT = 0
    }

    override val viewModel: AnimeResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        pb0.h(this, null, AnimeResultViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSampleImage = intent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false)
        // The save button (ButtonClickListener's anime case: straight to save, or through the save ad) above the result.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                id = R.id.tvSave
                setText(R.string.anime_result_save)
                setOnClickListener(ButtonClickListener(this@AnimeResultActivity, 3))
            })
            addView(FrameLayout(context).apply { id = R.id.media_container }, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.media_container, AnimeResultFragment(), "AnimeResultFragment")
                .commit()
        }
        viewModel.refresh()
        // A finished save shows the saved popup once (its flag cleared), as the other result screens do.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    val saved = state.selected?.takeIf { state.showImageSavedMessage } ?: return@collect
                    viewModel.uiState.update { it.copy(showImageSavedMessage = false) }
                    showSavedImagePopup(EditResult(saved.animeImageGalleryUri, Uri.fromFile(File(saved.animeImagePath))), null, null)
                }
            }
        }
    }

    /** The error dialog's Retry: the pictures are made again. */
    override fun onUiEvent(event: state.UiEvent) {
        if (event === AnimeResultViewModel.Retry) {
            prepareRetry()
            viewModel.retry()
        }
    }

    /** Before a retry: the error's dialog and the loading one are closed. */
    fun prepareRetry() {
        dismissDialogs()
    }
}
