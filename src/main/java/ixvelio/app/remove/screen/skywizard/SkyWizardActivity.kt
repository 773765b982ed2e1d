/*
 * Drives a sky replacement editor screen: it wires buttons, sliders, tabs and the background list
 * to SkyWizardViewModel, and redraws the editor from each uiState emission. Data flows one way:
 * user input calls view model methods, and the collected uiState pushes bitmaps, the chosen sky,
 * alpha values, loading and error flags back into the views. Two further flows show ads after sky
 * detection and drive the loading indicator of the background list. Undo and redo button states
 * are read straight from the view model's stacks after every state emission.
 */
package ixvelio.app.remove.screen.skywizard

import android.content.Context
import app.remove.listener.Analytics
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.callbacks.FilterHandler
import app.remove.base.BaseActivity
import com.google.android.gms.internal.ads.il0
import com.google.android.gms.internal.ads.r60
import com.google.android.material.slider.Slider
import actions.RemoteConfigRepository
import contract.PickVisualMediaWithSource
import app.layout.binding.SkyWizardBinding as AppSkyWizardBinding
import state.UiEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.InterstitialAdsConfig
import ixvelio.app.remove.repository.AdsService
import ext.launchWithLifecycle

class SkyWizardActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Resolved lazily by Koin on first access; the picker callback and every listener below reach
     * the view model through this property.
     */
    override val viewModel: SkyWizardViewModel by viewModel()
    private val skyBackgroundSelectionController = SkyBackgroundSelectionController()

    lateinit var binding: AppSkyWizardBinding
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity is started; the picked result goes straight to the view model.
     */
    private val imagePickerLauncher =
        registerForActivityResult(PickVisualMediaWithSource()) { result ->
            viewModel.onImagePicked(result)
        }

    /** The premium screen opened from the save popup; a purchase there saves the edit (FilterHandler). */
    @JvmField
    val premiumPlanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FilterHandler(this, 0))

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is SkyWizardViewModel.ViewEvent.ErrorEvent -> {
                // An error event leaves the retry button showing; only its tap asks again.
            }

            else -> {}
        }
    }

    /**
     * The toolbar back button below finishes directly, so it does not log this event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.logEvent("SKY_EDITOR_CLICK_BACK")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSkyWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnRefresh.setOnClickListener {
            viewModel.reset()
        }
        binding.save.setOnClickListener {
            viewModel.saveImageToGallery()
        }
        binding.back.setOnClickListener {
            // Reports cancellation to the calling screen before closing.
            setResult(RESULT_CANCELED)
            finish()
        }
        // Holding the preview button shows the original image
        binding.preview.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.editorView.applyShowOriginal(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.editorView.applyShowOriginal(false)
            }
            // Returning true consumes the touch, which is what lets ACTION_UP and ACTION_CANCEL
            // reach this listener after ACTION_DOWN, so the original is hidden again on release or
            // when the gesture is taken away.
            true
        }
        binding.undo.setOnClickListener {
            viewModel.undo()
        }
        binding.redo.setOnClickListener {
            viewModel.redo()
        }
        // Sets the initial enabled state before the first uiState emission arrives.
        updateUndoRedoState()
        skyBackgroundSelectionController.setCallbacks(SkyBackgroundClickListener(this))
        binding.rvBackground.setController(skyBackgroundSelectionController)

        binding.sliderSky.apply {
            addOnChangeListener(SkySliderChangeListener(this@SkyWizardActivity))
            addOnSliderTouchListener(SkyEffectSettingClickListener())
        }
        binding.sliderFilter.apply {
            // The slider writes opacity to the view model, and the collected state later writes
            // the same value back to the slider.
            addOnChangeListener { _: Slider?, value: Float, _: Boolean ->
                viewModel.updateFilterOpacity(value)
            }
            addOnSliderTouchListener(SkyFilterSettingClickListener())
        }

        binding.editorView.setOnTouchListener(FilterLayoutTouchListener(this))
        binding.btnRetry.setOnClickListener {
            viewModel.retry()
        }
        // collectLatest cancels the previous block when a newer state arrives, and each block
        // reapplies the whole state, so every step here must be safe to repeat.
        launchWithLifecycle(this) {
            viewModel.uiState.collectLatest { value ->
                value.editBitmap?.let { binding.editorView.setInitialImageBitmap(it) }
                value.maskBitmap?.let { binding.editorView.setMaskBitmap(it) }
                // Runs on every emission; the two callbacks report whether the sky image loaded or
                // failed.
                binding.editorView.setSkyImage(
                    value.selectedItemId,
                    { viewModel.onSkyImageLoaded() },
                    { viewModel.onSkyImageLoadFailed() },
                )
                val skyAlpha = value.skyAlpha
                value.backgrounds?.let { category ->
                    if (category.isNotEmpty()) {
                        // Rebuild the tabs when new categories arrive
                        if (binding.tabLayout.tabCount < category.size) {
                            // Tabs are rebuilt only when there are fewer tabs than categories,
                            // e.g. 0 tabs and 3 categories gives a rebuild while 3 and 3 keeps
                            // them; listeners are cleared first so FilterSettingListener is
                            // attached once.
                            with(binding.tabLayout) {
                                removeAllTabs()
                                clearOnTabSelectedListeners()
                                category.forEach { item -> addTab(newTab().setText(item.name)) }
                                addOnTabSelectedListener(FilterSettingListener(this@SkyWizardActivity))
                            }
                        }
                        // Selects only on a mismatch, so an unchanged state does not select the
                        // tab again.
                        if (binding.tabLayout.selectedTabPosition != value.selectedTabIndex) {
                            binding.tabLayout.getTabAt(value.selectedTabIndex)?.select()
                        }
                        // selectedTabIndex must index into the category list; the list shows only
                        // that category's items, with the current item marked.
                        val items = category[value.selectedTabIndex].items
                        skyBackgroundSelectionController.setBackgrounds(items)
                        skyBackgroundSelectionController.setSelectedItemId(value.selectedItemId)
                    }
                    // Alpha is kept on a 0 to 100 scale, so a skyAlpha of 60 becomes 0.6; it is
                    // applied only when backgrounds is non-null.
                    binding.editorView.binding.skyImage.alpha = skyAlpha / 100f
                }
                binding.editorView.binding.averageColorImage.apply {
                    averageColor = value.averageColor
                    // Same 0 to 100 scale, e.g. 25 gives 0.25; invalidate asks for a redraw with
                    // the new values.
                    imageAverageColorAlpha = value.averageColorAlpha / 100f
                    invalidate()
                }
                binding.sliderSky.value = skyAlpha
                // The label drops the fraction, so 42.7 shows as 42.
                binding.skyValue.text = skyAlpha.toInt().toString()
                binding.sliderFilter.value = value.averageColorAlpha
                binding.filterValue.text = value.averageColorAlpha.toInt().toString()
                // A null or empty item id disables both reset and save.
                val canUse = !value.selectedItemId.isNullOrEmpty()
                binding.btnRefresh.isEnabled = canUse
                binding.save.isEnabled = canUse
                val progress = value.progressLoading
                // The let returns Unit whenever progressLoading is non-null, since its last
                // expression is an if, so the comparison with null holds only when there is no
                // progress, and then the dialog is dismissed; a message resource of 0 means no
                // text.
                if (
                    progress?.let { progressLoading ->
                        val message = progressLoading.messageRes.takeIf { it != 0 }
                            ?.let { getString(it) }
                        // The loading dialog's isAdded value decides whether showLoading runs.
                        if (!r60.n(loadingDialog?.isAdded)) {
                            showLoading(message.orEmpty())
                        }
                    } == null
                ) {
                    dismissLoading()
                }
                // The flag is cleared right after the popup is shown, so the next emission does
                // not show it again.
                if (value.shouldShowSaveImagePopup) {
                    showSavedImagePopup(value.saveImageResult, null, null)
                    viewModel.uiState.update { it.copy(shouldShowSaveImagePopup = false) }
                    // Count the saved sky images
                    val context = IxveLioApplication.instance
                    // Read then increment of a counter in the snap_edit preferences, e.g. 4
                    // becomes 5; apply writes it asynchronously.
                    val savedCount = context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                        .getInt("SAVED_SKY_WIZARD_IMAGE_COUNT", 0)
                    IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                        .putInt("SAVED_SKY_WIZARD_IMAGE_COUNT", savedCount + 1).apply()
                    if (!r60.n(isSampleImage)) {
                        il0.l(il0.g() + 1)
                    }
                }
                updateUndoRedoState()
                // The overlay blocks input while progress is non-null or an error stands.
                binding.btnRetry.isVisible = value.hasError
                binding.blockView.isVisible = progress != null || value.hasError
            }
        }
        launchWithLifecycle(this) {
            viewModel.isProcessing.collectLatest { isDetectingSky ->
                if (isDetectingSky) {
                    // Each true value is reset at once, so one detection leads to one ad attempt;
                    // remote config then picks a rewarded ad, otherwise an interstitial, both with
                    // empty callbacks.
                    viewModel.isProcessing.update { false }
                    if (RemoteConfigRepository.shouldShowAds()) {
                        if (RemoteConfigRepository.adsConfig().shouldShowRewardAdsWhenChangingSkyBg) {
                            AdsService.showRewardedAds(
                                this@SkyWizardActivity,
                                AdsService.AdsPosition.SKY_WIZARD,
                                {},
                                {},
                                {},
                            )
                        } else {
                            AdsService.showInterstitialAds(
                                this@SkyWizardActivity,
                                AdsService.AdsPosition.SKY_WIZARD,
                                {},
                            )
                        }
                    }
                }
            }
        }
        launchWithLifecycle(this) {
            viewModel.isLoadingNewItem.collectLatest { isLoadingNewItem ->
                skyBackgroundSelectionController.setLoading(isLoadingNewItem)
            }
        }
        // Same choice on launch, except the interstitial branch also depends on
        // showAdsDetectingSkyEnabled from interstitialAdsConfig, which may be null.
        if (RemoteConfigRepository.shouldShowAds()) {
            if (RemoteConfigRepository.adsConfig().shouldShowRewardAdsWhenChangingSkyBg) {
                AdsService.showRewardedAds(
                    this,
                    AdsService.AdsPosition.SKY_WIZARD,
                    {},
                    {},
                    {},
                )
            } else {
                val config: InterstitialAdsConfig? = RemoteConfigRepository.interstitialAdsConfig
                if (r60.n(config?.showAdsDetectingSkyEnabled)) {
                    AdsService.showInterstitialAds(this, AdsService.AdsPosition.SKY_WIZARD, {})
                }
            }
        }
        Analytics.logEvent("SKY_EDITOR_LAUNCH")
    }

    /**
     * Flips the filter panel between VISIBLE and GONE and logs according to the new visibility.
     */
    fun toggleFilterLayout() {
        binding.filterLayout.apply {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                Analytics.logEvent("SKY_EDITOR_EFFECT_SETTING_LAUNCH")
            } else {
                Analytics.logEvent("SKY_EDITOR_EFFECT_SETTING_CLOSE")
            }
        }
    }

    /**
     * Called after every state emission; each button is enabled only while its stack has entries.
     */
    fun updateUndoRedoState() {
        binding.undo.isEnabled = viewModel.undoStack.isNotEmpty()
        binding.redo.isEnabled = viewModel.redoStack.isNotEmpty()
    }
}
