package ixvelio.app.remove.screen.anime.result

import android.os.Bundle
import android.widget.FrameLayout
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
        setContentView(FrameLayout(this).apply { id = R.id.media_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.media_container, AnimeResultFragment(), "AnimeResultFragment")
                .commit()
        }
        viewModel.refresh()
    }

    /** Before a retry: the error's dialog and the loading one are closed. */
    fun prepareRetry() {
        dismissDialogs()
    }
}
