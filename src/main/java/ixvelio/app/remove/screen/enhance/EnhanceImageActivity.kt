/*
 * Runs an image-enhancement screen: it inflates the layout, wires the face list, preset buttons
 * and result labels to EnhanceViewModel, and redraws a before/after slider from every state the
 * view model emits. Work starts with initSession in onCreate, and the retry button starts it
 * again. EnhanceEvent UI events run enhance again. Both the enhancing step and saving go through
 * an interstitial or a rewarded ad, chosen by remote-config ad-type strings. A declined reward
 * leads to a toast, a blocking dialog or the premium screen through premiumLauncher. Shared
 * preferences in the "snap_edit" file gate a one-time model tutorial and count how often the
 * screen opens.
 */
package ixvelio.app.remove.screen.enhance

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import enhancer.EnhanceEvent
import enhancer.EnhancePreset
import enhance.EnhanceViewModel

import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.pb0
import com.google.android.gms.internal.ads.r60

import app.remove.base.BaseActivity

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import databinding.TutorialOverlayBinding
import app.layout.binding.ActivityEnhanceImageBinding

import app.dialog.EnhanceSelectionDialog
import app.dialog.CommonDialog
import app.dialog.DialogHost
import app.layer.touch.ViewClickListener

import actions.RemoteConfigRepository

import observer.FlowObserver

import app.remove.listeners.ToastConfig

import utils.ViewUtils

import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.repository.AdsService.AdsPosition
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

import state.UiEvent
import state.ErrorType

/**
 * Acts as the listener for FacesController, the before/after slider and EnhanceSelectionDialog,
 * and its overrides pass those taps into the same view model.
 */
class EnhanceImageActivity : BaseActivity(), FacesController.FaceListener,
    BeforeAfterImageSlider.SliderListener, EnhanceSelectionDialog.Listener {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set in onCreate, and every use goes through !!, so any access before onCreate throws a
     * NullPointerException.
     */
    @JvmField
    var binding: ActivityEnhanceImageBinding? = null
    /**
     * Stays null unless the tutorial stub was inflated in onCreate. hideTutorialOverlay uses safe
     * calls, so it leaves the overlay alone in that case.
     */
    private var tutorialBinding: TutorialOverlayBinding? = null
    private lateinit var faceController: FacesController
    /**
     * Built on first access under a lock, so whichever of onCreate's listeners or observers
     * touches it first creates it.
     */
    override val viewModel: EnhanceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        pb0.h(this, null, EnhanceViewModel::class, null)
    }
    /**
     * Empty until onCreate fills it with the three result labels, so redirectToEnhanceImage
     * changes no labels before then.
     */
    private var textViews: List<TextView> = emptyList()

    /**
     * Registered when the activity is constructed, because launchers must be registered before it
     * starts. ResultCallback takes the premium result.
     */
    @JvmField
    val premiumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.callbacks.ResultCallback(this, 1))

    /**
     * Only EnhanceEvent is handled, and every other event is ignored.
     */
    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is EnhanceEvent -> {
                viewModel.enhance(event.data, false)
            }
            else -> {}
        }
    }

    /**
     * Differs from onConfirm only in the "source" extra, and ResultCallback receives the result of
     * both.
     */
    override fun onRewardDenied() {
        val intent =
            Intent(this, PremiumPlanActivity::class.java).apply {
                putExtra("source", "select_enhance_quality")
            }

        premiumLauncher.launch(intent)
    }

    /**
     * Every label is re-enabled before the first one is disabled. Reversing these steps would
     * leave the first label enabled as well.
     */
    override fun redirectToEnhanceImage() {
        super.redirectToEnhanceImage()
        textViews.forEach { it.isEnabled = true }
        textViews.firstOrNull()?.isEnabled = false
        viewModel.resetResults()
    }

    override fun onConfirm() {
        val intent =
            Intent(this, PremiumPlanActivity::class.java).apply {
                putExtra("source", "select_enhance_download_popup")
            }

        premiumLauncher.launch(intent)
    }

    /**
     * The slider's zoom reset is flagged before the selection changes, as in onFaceSelected.
     */
    override fun onSelectionCleared() {
        binding!!.vSnapPad.resetZoom = true
        viewModel.applyFaceSelection(EnhanceViewModel.FaceSelection.Clear)
    }

    /**
     * The base dialog appears for every error type, but the retry button is revealed only for
     * NETWORK and API errors.
     */
    override fun showErrorDialog(
        errorType: ErrorType,
        message: String?,
        onRetry: ((Dialog?) -> Unit)?
    ) {
        super.showErrorDialog(errorType, message, onRetry)
        if (errorType == ErrorType.NETWORK || errorType == ErrorType.API) {
            binding!!.btnRetry.visibility = View.VISIBLE
        }
    }

    /**
     * Saves behind an ad. A savingAdType that starts with "inter" in any case, such as
     * "Interstitial", shows an interstitial and then saves. Otherwise a rewarded ad is shown with
     * three callbacks: the first saves, the second only shows a warning toast and does not save,
     * and the third falls back to an interstitial and then saves.
     */
    override fun onCancel() {
        val savingAdType = RemoteConfigRepository.enhanceImageConfig.savingAdType
        if (r60.n(savingAdType?.startsWith("inter", ignoreCase = true))) {
            AdsService.showInterstitialAd(this, AdsPosition.ON_SAVE) {
                viewModel.saveImage()
            }
        } else {
            AdsService.showRewardedAdOn(AdsService.instance, this, AdsPosition.ON_SAVE,
                {
                    viewModel.saveImage()
                }, {
                    val builder = ToastConfig.Builder()
                    builder.type = 2
                    builder.message = getString(R.string.toast_not_watch_ads)
                    builder.iconRes = R.drawable.ic_warning
                    builder.launchEvent = lf0("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                    builder.autoDismissEvent = lf0("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                    builder.tapCloseEvent = lf0("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                    ToastConfig(builder).show(this, null)
                }, {
                    AdsService.showInterstitialAd(
                        this, AdsPosition.ON_SAVE) {
                        viewModel.saveImage()
                    }
                })

        }
    }

    /**
     * With an unsaved result, back asks for confirmation and finishes only on confirm, while
     * cancel leaves the screen open. Without one, the default back handling runs.
     */
    override fun onBackPressed() {
        lf0("EDITOR_ENHANCE_CLICK_BACK").j()
        if (viewModel.hasUnsavedResult) {
            showConfirmDialog(message = getString(R.string.popup_back_body), onConfirmCallback = {
                finish()
            }, onCancelCallback = {})
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The binding must be set before anything below reads binding!!, and both observers are
     * attached before initSession starts the session.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnhanceImageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        faceController = FacesController(this).apply {
            setListener(this@EnhanceImageActivity)
        }

        binding!!.apply {
            rvFace.apply {
                // Shows the detected faces in a horizontal row, driven by faceController.
                layoutManager = LinearLayoutManager(this@EnhanceImageActivity, LinearLayoutManager.HORIZONTAL, false)
                setController(faceController)
            }

            imgBack.setOnClickListener { onBackPressed() }
            tvSave.setOnClickListener {
                openSavePopupOrSaveFile()
            }
            // The 2X label maps to PRESET_1 and the 4X label maps to PRESET_2.
            tvPreset2X.setOnClickListener {
                viewModel.setPreset(EnhancePreset.PRESET_1)
            }
            tvPreset4X.setOnClickListener {
                viewModel.setPreset(EnhancePreset.PRESET_2)
            }

            // The index is shifted by one for display, so index 0 becomes option 1 and index 2
            // becomes option 3.
            textViews = listOf(tvResult1, tvResult2, tvResult3)
            textViews.forEachIndexed { index, textView -> textView.text = getString(R.string.editor_enhance_option_title, index + 1) }

            tvUnlockPro.setOnClickListener { launchPremiumActivity() }
            // ZOOM x4 (after the pro check) and ZOOM x2: each enhances by its factor and swaps the buttons' enabled states.
            zoomInButton.setOnClickListener(app.dialog.ActionClickListener2(this@EnhanceImageActivity, 4))
            zoomOutButton.setOnClickListener(app.remove.listener.ButtonClickListener(this@EnhanceImageActivity, 5))

            // Retrying restarts the whole session, not only the failed step.
            btnRetry.setOnClickListener { viewModel.initSession() }
            vSnapPad.listener = this@EnhanceImageActivity
        }

        // Renders each state while the activity is in the foreground.
        FlowObserver(this, viewModel.uiState.onEach { state ->
            faceController.setData(state)
            showImages(state)
        }, {})
        // A result saved to the gallery shows the saved popup once.
        FlowObserver(this, viewModel.savedResult.onEach { result ->
            result?.let {
                // Clearing the value before the popup is what makes it appear only once, because a
                // later collection sees null.
                viewModel.savedResult.value = null
                showSavedImagePopup(it, null, null)
            }
        }, {})
        viewModel.initSession()

        // The flag is false only until showModelTutorial stores true, so the stub is inflated at
        // most on that first launch.
        lifecycleScope.launch {
            val preferences = IxveLioApplication.instance
                .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            if (!preferences.getBoolean("SHOWN_ENHANCE_MODELS_TUTORIAL", false)) {
                tutorialBinding = TutorialOverlayBinding.bind(binding!!.stubTutorial.inflate())
                showModelTutorial()
            }
        }

        lf0("EDITOR_ENHANCE_LAUNCH").j()
        // Read, increment and write: a stored 0 becomes 1. apply() writes asynchronously.
        val openCount = IxveLioApplication.instance
            .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .getInt("OPEN_ENHANCE_IMAGE_COUNT", 0) + 1
        IxveLioApplication.instance
            .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
            .edit()
            .putInt("OPEN_ENHANCE_IMAGE_COUNT", openCount)
            .apply()
        // The enhancing ad is shown at launch. The ON_SAVE ad is then preloaded: a rewarded ad
        // when shouldShowInterAdsWhenSaving is false, otherwise an interstitial.
        showEnhancingAd()
        if (RemoteConfigRepository.isAdsEnabled) {
            if (!RemoteConfigRepository.enhanceImageConfig.shouldShowInterAdsWhenSaving) {
                AdsService.loadRewardedAdOn(AdsService.instance, AdsPosition.ON_SAVE)
            } else {
                AdsService.loadInterstitialAdOn(AdsService.instance, AdsPosition.ON_SAVE)
            }
        }
    }

    /**
     * These hold the last paths handed to the slider, so repeated states with the same images do
     * not reload them.
     */
    private var shownBefore: String? = null
    private var shownAfter: String? = null

    /** The slider's before image is the picked one, its after image the result looked at; each is loaded once. */
    private fun showImages(state: EnhanceViewModel.State) {
        state.originalImage?.takeIf { it != shownBefore }?.let {
            shownBefore = it
            // A new original image clears the remembered result, so the next result loads even if
            // its path matches the old one.
            shownAfter = null
            binding!!.vSnapPad.setBeforeImage(it)
            // The zoom layout's content: its size gives the slider's range.
            binding!!.vSnapPad.setPlaceholder(it)
        }
        // Takes the result at the view model's modelIndex. An index past the end, such as 2 with
        // only two results, gives null, and the after image stays unchanged.
        state.results.getOrNull(viewModel.modelIndex)?.takeIf { it != shownAfter }?.let {
            shownAfter = it
            binding!!.vSnapPad.setAfterImage(it, true)
        }
    }

    /** Saves, or asks how to save (the save button; its steps are ViewClickListener's kind 4). */
    private fun openSavePopupOrSaveFile() = ViewClickListener(this, 4).onClick(binding!!.tvSave)

    /** The pro offer (its steps are DispatchingClickListener's kind 5: the premium screen, source image_enhance_more_face_detected). */
    private fun launchPremiumActivity() = app.remove.listener.DispatchingClickListener(this, 5).onClick(binding!!.tvUnlockPro)

    /**
     * Hides the overlay if it exists and resets the status bar colour every time.
     */
    fun hideTutorialOverlay() {
        tutorialBinding
            ?.root
            ?.visibility = View.GONE
        ViewUtils.setStatusBarColor(this, android.R.color.transparent, true)
    }

    /** The model selector's spotlight was tapped: the tutorial closes. */
    fun onSelectModelTutorialClicked() = hideTutorialOverlay()

    /** The before/after tutorial's button was tapped: the tutorial closes. */
    fun onBeforeAfterTutorialClicked() = hideTutorialOverlay()

    /**
     * Same as onSelectionCleared, but it selects the face at the given index.
     */
    override fun onFaceSelected(index: Int) {
        binding!!.vSnapPad.resetZoom = true
        viewModel.applyFaceSelection(EnhanceViewModel.FaceSelection.Select(index))
    }

    /**
     * Returns at once when ads are disabled. Otherwise the ad type is picked from enhancingAdType
     * the same way onCancel picks from savingAdType. On the rewarded path, the second callback
     * shows a non-cancelable dialog: cancel finishes the activity, and OK calls
     * redirectToEnhanceImage. The third callback falls back to an interstitial that does nothing
     * afterwards.
     */
    fun showEnhancingAd() {
        val adsNotEnabled = !RemoteConfigRepository.isAdsEnabled
        if (adsNotEnabled) return

        if (r60.n(RemoteConfigRepository.enhanceImageConfig.enhancingAdType
                ?.startsWith("inter", ignoreCase = true))) {

            AdsService.showInterstitialAd(this, AdsPosition.ENHANCING) {

            }
        } else {
            AdsService.showRewardedAdOn(AdsService.instance, this, AdsPosition.ENHANCING, {
            }, {
                val message = getString(R.string.popup_error_must_watch_ad)
                val dialog = CommonDialog()
                dialog.title = ""
                dialog.message = message
                dialog.title = ""
                dialog.primaryAction = DialogButton(getString(R.string.common_cancel)) { finish() }
                dialog.secondaryAction = DialogButton(getString(R.string.common_ok)) { redirectToEnhanceImage() }
                dialog.isCancelable = false
                dialog.iconRes = R.drawable.img_complete_view_rewarded_ad
                dialog.gravity = 17
                dialog.cancelCallback = null
                dialog.show(supportFragmentManager, null)
            }) {
                AdsService.showInterstitialAd(
                    this, AdsPosition.ENHANCING
                ){}
            }
        }
    }

    fun showModelTutorial() {
        // The flag is stored before the overlay is filled, so later launches skip the tutorial.
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOWN_ENHANCE_MODELS_TUTORIAL", true)
            .apply()

        lf0("TUTORIAL_VIEW_SELECT_MODEL_LAUNCH").j()
        tutorialBinding?.apply {
            tvResult1.text = getString(R.string.editor_enhance_option_title, 1)
            tvResult2.text = getString(R.string.editor_enhance_option_title, 2)
            tvResult3.text = getString(R.string.editor_enhance_option_title, 3)

            // Setting listeners makes these labels clickable, so taps on them are consumed and do
            // not reach root's listener, which closes the overlay.
            tvResult1.setOnClickListener { }
            tvResult2.setOnClickListener { }
            tvResult3.setOnClickListener { }

            cardToolbar.visibility = View.VISIBLE
            btnBack.visibility = View.GONE
            (validation.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = R.id.line2
                endToEnd = R.id.line2
                marginStart = resources.getDimensionPixelSize(R.dimen.margin_2)
                horizontalBias = 0f
                validation.layoutParams = this
            }
            title.setText(R.string.tutorial_enhance_button_select_model)
            validation.setText(R.string.common_finish)
            // Both the finish button and a tap anywhere else on the overlay close it.
            validation.setOnClickListener { hideTutorialOverlay() }
            root.setOnClickListener { hideTutorialOverlay() }
        }
    }

    override fun onUnselectableFaceTapped() {
        // An unselectable face shows the API error dialog, so the showErrorDialog override also
        // reveals the retry button.
        showErrorDialog(ErrorType.API, null, null)
    }

    override fun onLoadFailed() {
        // The unlock view shows for 5000 ms and is then hidden again.
        binding!!.vUnlockPro.visibility = View.VISIBLE
        binding!!.vUnlockPro.postDelayed({
            binding!!.vUnlockPro.visibility = View.GONE
        }, 5000L)
    }
}

/** A CommonDialog button: its label, and on a tap the dialog closes and the action runs. */
private class DialogButton(private val text: String, private val action: () -> Unit) : DialogHost {
    override fun getLabel(): String = text

    /**
     * Dismisses the dialog when one is given, and the action runs even when the dialog is null.
     */
    override fun onShow(dialog: Dialog?) {
        dialog?.dismiss()
        action()
    }
}
