/*
 * Hosts the restoration screen. onCreate builds the binding by hand, wires the back, tab, save and
 * share buttons, and puts RestorationResultFragment in the media container. It then hands the view
 * model's uiState to updateUi, starts the restoration and, when ads are on, a restoration ad.
 * updateUi maps each state to the block view, retry button and loading dialog, shows one-shot
 * saved dialogs and clears their flags, and picks the media fragment by tab. Saving and sharing
 * read the output path and mime type from the view model.
 */
package ixvelio.app.remove.screen.restore

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.q0_2
import app.remove.base.BaseActivity
import app.restoration.RestorationResultFragment
import app.restoration.ReloadRestorationAction
import app.restoration.ShowSaveAdAction
import actions.ShowWatchAdToastAction
import app.restoration.RestorationUiModel
import app.restoration.RestorationVideoResultFragment as VideoResultFragment
import actions.RemoteConfigRepository as AppConfig
import databinding.RestorationBinding
import app.layout.binding.ShareOptionsBinding
import dialog.ResultDialog
import kotlinx.coroutines.flow.update
import ext.launchWithLifecycle
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import state.UiEvent
import app.remove.listener.Analytics
import com.google.android.gms.internal.ads.il0
import com.google.android.gms.internal.ads.pb0
import com.google.android.gms.internal.ads.r60

class RestorationActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Built on first read from pb0.h's result; the viewModel override and updateUi use this one
     * instance.
     */
    private val lazyViewModel: RestorationViewModel by lazy { pb0.h(this, null, RestorationViewModel::class, null) }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, so
     * updateUi must not run before then.
     */
    private lateinit var binding: RestorationBinding

    /**
     * SaveImage and SaveVideo become the matching view model saves; any other event is ignored.
     */
    override fun onUiEvent(event: UiEvent) {
        when (event) {
            RestorationViewModel.Event.SaveImage -> viewModel.saveImage()
            RestorationViewModel.Event.SaveVideo -> viewModel.saveVideo()
        }
    }

    override val viewModel: RestorationViewModel
        get() = lazyViewModel

    override fun onBackPressed() {
        // Asks for confirmation only when an output path exists and no image-save result is
        // recorded; a null or empty path, or any save result, finishes at once.
        if ((viewModel.uiState.value.saveImageResult === null &&
                        !viewModel.uiState.value.outputFilePath.isNullOrEmpty())
        ) {
            showConfirmDialog(
                    message = getString(R.string.popup_back_body),
                    onConfirmCallback = { finish() },
                    onCancelCallback = {},
            )
        } else {
            finish()
        }
        // Runs on every back press, also when the dialog opens and is then cancelled.
        Analytics.b("RESTORATION_CLICK_BACK")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's XML layout params are not applied here;
        // setContentView attaches it later.
        val baseView = getLayoutInflater().inflate(R.layout.activity_restoration, null, false)
        // Every view of the layout is required, also those the binding does not keep
        fun <T : View> requireView(id: Int): T =
                baseView.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: " + baseView.resources.getResourceName(id))

        val blockView = requireView<LinearLayout>(R.id.blockView)
        requireView<LinearLayout>(R.id.bottom_view)
        val btnRetry = requireView<TextView>(R.id.btnRetry)
        val imageOnly = requireView<TextView>(R.id.image_only)
        val imgBack = requireView<ImageView>(R.id.imgBack)
        val shareOptions = ShareOptionsBinding.bind(requireView<View>(R.id.layout_anime_result_share))
        requireView<LinearLayout>(R.id.layoutResultModels)
        val mediaContainer = requireView<FrameLayout>(R.id.media_container)
        requireView<TextView>(R.id.title)
        requireView<ConstraintLayout>(R.id.vHeader)
        val videoEffect = requireView<TextView>(R.id.video_effect)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val binding = RestorationBinding(
                baseView as ConstraintLayout,
                blockView,
                btnRetry,
                imageOnly,
                imgBack,
                shareOptions,
                mediaContainer,
                videoEffect)
        // Stored before any listener or the uiState collector can reach updateUi.
        this.binding = binding

        setContentView(baseView)

        // The header back arrow goes through onBackPressed, so it gets the same confirmation and
        // event.
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.imageOnly.setOnClickListener {
            viewModel.selectTab(0)
        }
        binding.videoEffect.setOnClickListener {
            viewModel.selectTab(1)
        }

        val share = binding.shareOptions
        share.saveButton.setOnClickListener {
            // isSampleImage picks the source value sent with the event, "home" for a sample and
            // "result" otherwise; each share button below does the same.
            if (isSampleImage) {
                Analytics.b("RESTORE_BTN_SAVE", Analytics.h("source", "home"))
            } else {
                Analytics.b("RESTORE_BTN_SAVE", Analytics.h("source", "result"))
            }
            // With ads on, the save follows the saving ad: an interstitial, or a rewarded ad whose
            // failure warns and whose dismissal falls back to the interstitial.
            when {
                !AppConfig.isAdsEnabled -> viewModel.saveItem()
                !AppConfig.restorationConfig.shouldShowRewardAdsWhenSavingImage -> ShowSaveAdAction(this).invoke()
                else -> AdsService.showRewardedAdOn(AdsService.instance, this, AdsService.AdsPosition.ON_SAVE,
                    ReloadRestorationAction(this), ShowWatchAdToastAction(this), ShowSaveAdAction(this))
            }
        }
        share.shareMoreButton.setOnClickListener { v ->
            if (isSampleImage) {
                Analytics.b("RESTORE_BTN_SHARE_MORE", Analytics.h("source", "home"))
            } else {
                Analytics.b("RESTORE_BTN_SHARE_MORE", Analytics.h("source", "result"))
            }
            // The !! assertions throw NullPointerException if the view model has no output path or
            // mime type yet; the Facebook, Instagram and TikTok buttons behave the same.
            viewModel.getMainActivity()
                    .shareSystem(viewModel.getOutputFilePath()!!, viewModel.getOutputFileMimetype()!!)
        }
        share.shareFacebookButton.setOnClickListener {
            if (isSampleImage) {
                Analytics.b("RESTORE_BTN_SHARE_FACEBOOK", Analytics.h("source", "home"))
            } else {
                Analytics.b("RESTORE_BTN_SHARE_FACEBOOK", Analytics.h("source", "result"))
            }
            viewModel.getMainActivity()
                    .shareFacebook(viewModel.getOutputFilePath()!!, viewModel.getOutputFileMimetype()!!)
        }
        share.shareInstagramButton.setOnClickListener {
            if (isSampleImage) {
                Analytics.b("RESTORE_BTN_SHARE_INSTAGRAM", Analytics.h("source", "home"))
            } else {
                Analytics.b("RESTORE_BTN_SHARE_INSTAGRAM", Analytics.h("source", "result"))
            }
            viewModel.getMainActivity()
                    .shareInstagram(viewModel.getOutputFilePath()!!, viewModel.getOutputFileMimetype()!!)
        }
        share.shareTikTokButton.setOnClickListener {
            if (isSampleImage) {
                Analytics.b("RESTORE_BTN_SHARE_TIKTOK", Analytics.h("source", "home"))
            } else {
                Analytics.b("RESTORE_BTN_SHARE_TIKTOK", Analytics.h("source", "result"))
            }
            viewModel.getMainActivity()
                    .shareTiktok(viewModel.getOutputFilePath()!!, viewModel.getOutputFileMimetype()!!)
        }

        showRestorationFragment()

        binding.btnRetry.setOnClickListener {
            // Retry undoes the restoration; updateUi shows this button only while hasError is set.
            viewModel.undoRestoration()
        }

        // Each uiState value passed through q0_2.d goes to updateUi, the only code here that
        // changes the block view, retry button and loading dialog.
        launchWithLifecycle(this) {
                    q0_2.d(viewModel.uiState) { updateUi(it) }
                }

        viewModel.startRestoration()
        // startRestoration has already run, so the restoration does not wait on an ad. A rewarded
        // ad with three empty callbacks runs when configured; otherwise an interstitial runs,
        // subject to r60.n on showAdsRestorationEnabled.
        if (AppConfig.isAdsEnabled) {
            if (AppConfig.restorationConfig.shouldShowRewardAdsWhenRestoringImage) {
                AdsService.showRewardedAdOn(
                        AdsService.instance,
                        this,
                        AdsService.AdsPosition.RESTORATION,
                        {
                        },
                        {
                        },
                        {
                        },
                )
            } else if (r60.n(AppConfig.interstitialAdsConfig?.showAdsRestorationEnabled)) {
                AdsService.showInterstitialAd(this, AdsService.AdsPosition.RESTORATION, {
                })
            }
        }

        Analytics.b("RESTORATION_LAUNCH")
    }

    fun showRestorationFragment() {
        val fragmentOnScreen = supportFragmentManager.findFragmentByTag("RestorationFragment")
        // Only the RestorationFragment tag is checked, so after recreation the restored fragment
        // is kept, while a video fragment in the container gets replaced.
        if (fragmentOnScreen == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.media_container, RestorationResultFragment(), "RestorationFragment")
                    .commit()
        }
    }

    private fun updateUi(uiModel: RestorationUiModel) {
        // The block view covers the screen below the header (Back and Retry stay tappable) while
        // loading or after an error; retry shows only on error.
        binding.blockView.visibility = if (uiModel.progressLoading !== null || uiModel.hasError) View.VISIBLE else View.GONE
        binding.btnRetry.visibility = if (uiModel.hasError) View.VISIBLE else View.GONE

        uiModel.progressLoading?.let {
            // A messageRes of 0 means no message, so the dialog gets an empty title; a null
            // progressLoading dismisses the loading dialog instead.
            val loadingMessage = it.messageRes.takeIf { it != 0 }?.let { getString(it) }
            showLoadingDialog(withTitle = loadingMessage ?: "")
        } ?: dismissLoading()

        if (uiModel.showImageSavedMessage) {
            ResultDialog.show(fragmentManager = supportFragmentManager, message = getString(R.string.popup_saved_image_title))
            // Clearing the flag right away keeps a later emission of the same state from opening
            // the dialog again.
            lazyViewModel.uiState.update { it.copy(showImageSavedMessage = false) }
        }
        if (uiModel.showVideoSavedMessage) {
            if (!isSampleImage) {
                il0.l(il0.g() + 1)
            }
            // Read, add one, write back: a stored 3 becomes 4.
            // Unlike the call above, this also counts sample images.
            val savedCount = IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                    .getInt("SAVED_RESTORATION_IMAGE_COUNT", 0) + 1
            // The same preferences file is opened again; apply updates memory at once and writes
            // to disk later.
            IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                    .putInt("SAVED_RESTORATION_IMAGE_COUNT", savedCount).apply()
            ResultDialog.show(fragmentManager = supportFragmentManager, message = getString(R.string.popup_saved_video_title))
            // Cleared like the image flag, so the dialog and the count step run once each time the
            // flag is set.
            lazyViewModel.uiState.update { it.copy(showVideoSavedMessage = false) }
        }

        // Tab 1 goes through showRestorationFragment; any other value, 0 included, puts the video
        // result fragment in the container.
        when (uiModel.tab) {
            1 -> showRestorationFragment()
            else -> {
                // Added at most once, in place of the image fragment; later emissions leave it in place.
                if (supportFragmentManager.findFragmentByTag("RestorationVideoResultFragment") === null) {
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.media_container, VideoResultFragment(), "RestorationVideoResultFragment")
                            .commit()
                }
            }
        }

        // On tab 1 image_only is disabled and video_effect enabled; on any other tab it is the
        // reverse.
        val photoEnabled = uiModel.tab == 1
        binding.imageOnly.isEnabled = photoEnabled.not()
        binding.videoEffect.isEnabled = photoEnabled
    }
}
