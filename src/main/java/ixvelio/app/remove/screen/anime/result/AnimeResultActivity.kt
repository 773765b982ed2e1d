package ixvelio.app.remove.screen.anime.result

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.remove.listener.ButtonClickListener
import app.anime.result.AnimeResultFragment
import app.anime.result.AnimeResultViewModel
import app.remove.base.BaseActivity
import com.google.android.gms.internal.ads.pb0
import ixvelio.app.remove.R

/**
 * The anime result screen: hosts AnimeResultFragment, which shows the results of the picked image;
 * the screen's buttons are the shared click listeners' anime cases.
 */
class AnimeResultActivity : BaseActivity() {
    companion object {
        const val INIT_MARKER = 0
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
