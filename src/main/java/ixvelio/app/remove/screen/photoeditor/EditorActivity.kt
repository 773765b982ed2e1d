/*
 * Runs a photo editor screen where the user switches between filter, crop and adjust tools, and
 * each edit becomes a state in the EditorViewModel history. The tool menu views call back into
 * this activity. Their edits go through pushEditAction, which adds a history state and refreshes
 * the undo, redo and reload buttons. Switching tools first renders the current edits into a bitmap
 * file, and that file's Uri seeds the next tool's state. A chosen filter reaches the preview only
 * after the FilterViewModel's thumbnail job has finished, and each newer choice cancels the one
 * still waiting. Saving renders the image off-screen, or takes the crop from the view, and may run
 * behind an ad before the view model stores it. onCreate must run before any of this, because it
 * builds the first state, wires the listeners and fills the menus.
 */
package ixvelio.app.remove.screen.photoeditor

import actions.RemoteConfigRepository
import actions.ShowAdAction
import actions.ShowWatchAdToastAction
import adjusts.hasAdjustment
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.remove.base.BaseActivity
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.pb0
import com.google.android.gms.internal.ads.r60
import app.layout.binding.EditorBinding
import app.dialog.EnhanceSelectionDialog
import app.dialog.MultiClickListener
import app.remove.listeners.ButtonClickHandler
import app.editor.navigation.EditorActionState
import app.editor.navigation.EditorState
import app.editor.navigation.EditorViewModel
import app.editor.navigation.EventHandler
import app.editor.navigation.FilterPresets
import app.editor.navigation.FilterSliderCallback
import app.editor.navigation.FilterSliderListener
import app.editor.navigation.FilterUrisHandler
import app.editor.navigation.PreviewTouchListener
import app.editor.navigation.SaveStateHandler
import app.editor.navigation.ToolSelectionHandler
import flowutils.observe
import java.io.File
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.EditorConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustItem
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView
import ixvelio.app.remove.screen.photoeditor.crop.CropItem
import ixvelio.app.remove.screen.photoeditor.crop.CropMenuView
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.filter.FilterMenuView
import ixvelio.app.remove.screen.photoeditor.filter.FilterProcessor
import ixvelio.app.remove.screen.photoeditor.filter.FilterTab
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel
import ixvelio.app.remove.screen.photoeditor.navigation.EditorMainBottomNavigationView
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.photoeditor.view.EditorToolMenuView
import ixvelio.app.remove.screen.photoeditor.view.SnapPhotoEditorView
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import timber.log.Timber
import app.remove.listener.Analytics as EventTracker

/**
 * The activity is the listener for the adjust, filter and crop menus, the enhance dialog and the
 * bottom navigation, and it registers itself with each one in onCreate, so all their callbacks
 * arrive on this one object.
 */
class EditorActivity : BaseActivity(), AdjustMenuView.AdjustListener, FilterMenuView.FilterListener,
    CropMenuView.CropListener, EnhanceSelectionDialog.Listener,
    EditorMainBottomNavigationView.OnToolSelectedListener {
    companion object {
        const val DEFAULT_ORDINAL = 0

        // The edit export and its file, under the names the crop loader calls.
        @JvmStatic
        suspend fun getEditedBitmap2(activity: EditorActivity): Bitmap? = activity.getEditedBitmap()

        /**
         * Runs the private extension inside the activity, so static callers follow the same rules:
         * a null bitmap, or an active tool without edits, gives a null Uri and nothing is written.
         */
        @JvmStatic
        fun saveBitmapToUri(activity: EditorActivity, bitmap: Bitmap?): Uri? = with(activity) { bitmap.saveBitmapToUri() }
    }

    /**
     * Holds the current tool, the undo/redo history, the saved states and the bitmap handler, and
     * every method here reads and changes it.
     */
    override val viewModel: EditorViewModel by viewModel()
    /**
     * Its job is the thumbnail work that setFilterAfterThumbnail waits on; its progress and menu
     * flows are observed at the end of onCreate.
     */
    val filterViewModel: FilterViewModel by viewModel()

    /**
     * The lazy uses no locking because the binding is only reached from the main thread, and it is
     * first created by setContentView in onCreate.
     */
    private val binding: EditorBinding by lazy(LazyThreadSafetyMode.NONE) { inflateBinding() }
    val editorBinding: EditorBinding
        get() = binding

    /** The binding under the name the screen's handlers use. */
    fun getBinding2(): EditorBinding = binding

    /**
     * Created on the first FILTER or ADJUST export and reused after that; its gpuImage holds a
     * source image only for the length of one export.
     */
    private val filterProcessorLazy = lazy { FilterProcessor(this) }
    var pendingState: EditorState? = null
    /**
     * The one coroutine that may still apply a filter to the preview; a new filter choice, a
     * change of adjustments or onDestroy cancels it.
     */
    private var thumbnailJob: Job? = null

    val editorToolMenu: EditorToolMenuView
        get() = binding.editorToolMenu

    val snapPhotoEditorView: SnapPhotoEditorView
        get() = binding.snapPhotoEditorView

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires; the premium screen's result is ignored.
     */
    val premiumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * The enhance dialog's confirm path opens the premium plan screen and tags the launch with the
     * source "select_editor_popup".
     */
    override fun onConfirm() {
        val intent = Intent(this, PremiumPlanActivity::class.java)
        intent.putExtra("source", "select_editor_popup")
        premiumLauncher.launch(intent)
    }

    /**
     * The dialog's cancel path is also the toolbar save button's handler, so both end in
     * saveImageToGallery, sometimes after an ad.
     */
    override fun onCancel() {
        // The save step is wrapped in a lambda so each ad call can run it as its completion.
        val doSave = {
            saveImageToGallery()
        }

        // With ads disabled the save runs at once and no config is read.
        if (RemoteConfigRepository.isAdsEnabled.not()) {
            doSave()
            return
        }
        // Parses the config stored under "LOCAL_EDITOR"; if the parse gives null,
        // EditorConfig.DEFAULT decides the ad type.
        val editorConfig = RemoteConfigRepository.parseConfig(EditorConfig::class.java, pb0.f().d("LOCAL_EDITOR"))
            ?: EditorConfig.DEFAULT

        // The match is case-insensitive, so an adType of "Rewarded" or "REWARD" takes the rewarded
        // branch and any other value takes the interstitial one.
        if (r60.n(editorConfig.adType?.contains("reward", true))) {
            val bindAds =
                AdsService.AdsPosition.ON_SAVE
            // The rewarded call gets doSave directly and again through ShowAdAction, along with a
            // toast action, all at the ON_SAVE position.
            AdsService.showRewardedAd(this,
                bindAds,
                doSave, ShowWatchAdToastAction(this), ShowAdAction(this, bindAds, doSave), true)
        } else {
            // The interstitial call uses the same ON_SAVE position and runs doSave as its
            // completion.
            AdsService.showInterstitialAd(
                this,
                AdsService.AdsPosition.ON_SAVE, doSave
            )

        }


    }

    /**
     * Called only by the binding's lazy initializer.
     */
    private fun inflateBinding(): EditorBinding {
        val inflate = EditorBinding.inflate(layoutInflater)
        return inflate
    }


    /**
     * Read from the view model on every access, so it always reflects the latest selectTool,
     * startCrop or addState.
     */
    private val currentEditingTool: EditorTool
        get() = viewModel.currentTool

    /**
     * Only the active tool's unsaved edits count. In FILTER mode a filter with a null or empty id
     * counts as no edit, and any tool other than the three listed always gives false. A false
     * result stops onToolSelected and saveBitmapToUri from writing a new file.
     */
    fun hasEdits(): Boolean = when (currentEditingTool) {
        EditorTool.CROP -> snapPhotoEditorView.hasCropChanges()
        EditorTool.ADJUST -> editorToolMenu.menuAdjust.adjust.hasAdjustment()
        EditorTool.FILTER -> !editorToolMenu.menuFilter.filter?.id.isNullOrEmpty()
        else -> false
    }

    /**
     * Updates the preview for every selection, but adds a history state only when apply is true.
     */
    override fun onFilterSelected(
        tab: FilterTab,
        filterItem: FilterItem,
        apply: Boolean
    ) {

        val nameId = filterItem.id
        // With apply false the preview still changes, but no state is added, so undo does not see
        // this selection.
        if (apply) {
            // The state stores the tab name, item id and strength, which is enough for the filter
            // menu to restore the selection later.
            pushEditAction(
                EditorActionState.FilterState(
                    FilterMenuView.FilterState(tab.name, filterItem.id, filterItem.strength)
                )

            )
        }
        // Runs after the state is recorded and goes through the thumbnail wait, so the preview can
        // lag behind the history by the length of that job.
        applyFilterItem(filterItem)
        lf0("LOCAL_EDITOR_CLICK_FILTER_OPTION").apply {
            g(mapOf("filter_option" to nameId))
        }.j()
    }

    override fun onAdjustsChanged(adjusts: List<AdjustItem>) {
        // The most recent selection: a filter still waiting for the thumbnails no longer reaches the preview.
        thumbnailJob?.cancel()
        // The non-null adjuster filters are combined in list order into one GPUImageFilterGroup;
        // items without an adjuster are skipped.
        if (adjusts.hasAdjustment()) {
            snapPhotoEditorView.setFilter(
                GPUImageFilterGroup(
                    adjusts.mapNotNull { adjust ->
                        adjust.adjuster?.filter
                    }
                )
            )
        } else {
            // With no adjustment left, the preview filter is cleared to null instead of being
            // given an empty group.
            snapPhotoEditorView.setFilter(
                null,
            )
        }
    }

    /**
     * Ignores the single item and pushes the whole adjust menu state, so each history entry holds
     * every slider value at that moment.
     */
    override fun onAdjustStateChanged(adjust: AdjustItem) {
        pushEditAction(EditorActionState.AdjustState(this.editorToolMenu.binding.menuAdjust.getAdjustState()))
    }

    /**
     * Selecting an adjust item only sends the option event; the preview and history change in
     * onAdjustsChanged and onAdjustStateChanged.
     */
    override fun onAdjustItemSelected(adjust: AdjustItem) {
        val nameId = adjust.id
        lf0("LOCAL_EDITOR_CLICK_ADJUST_OPTION").apply {
            g(mapOf("adjust_option" to nameId))
        }.j()
    }

    /**
     * Sends the item's filter through the thumbnail wait, then sets up the strength slider.
     */
    fun applyFilterItem(filterItem: FilterItem) {
        setFilterAfterThumbnail(filterItem.filter)
        // The slider is shown only when the item has an adjuster and is adjustable.
        setFilterSliderVisible(filterItem.adjuster != null && filterItem.isAdjustable)
        // The slider value is set whenever an adjuster exists, even while the slider is hidden, so
        // it always holds the selected item's strength.
        if (filterItem.adjuster != null) {

            binding.sliderFilter.value = filterItem.strength
        }
    }

    /**
     * The slider and its blur view are toggled together so they are never out of step.
     */
    fun setFilterSliderVisible(filterSliderVisible: Boolean) {
        binding.apply {
            sliderFilter.isVisible = filterSliderVisible
            viewSliderBlur.isVisible = filterSliderVisible
        }
    }

    fun setOriginalImageVisible(originalImageVisible: Boolean) {
        binding.imgOriginal.isVisible = originalImageVisible
    }

    /**
     * Clears the view's edits and all three menus, and sets every filter item back to its default
     * strength so the next selection starts fresh. The history is left untouched; this runs after
     * each tool switch and when the crop is closed.
     */
    fun resetEditor() {
        snapPhotoEditorView.resetEdits()
        editorToolMenu.binding.apply {
            menuCrop.clearSelectedCrop()
            menuFilter.applyFilterState(null)
            for (filterItem in menuFilter.allFilters) {
                filterItem.updateStrength(filterItem.defaultStrength)
            }
            menuAdjust.resetAdjust()
        }
    }

    /**
     * Runs on lifecycleScope, so the save is dropped if the activity is destroyed first, and a
     * null export ends it silently.
     */
    fun saveImageToGallery() {
        lifecycleScope.launch {
            val bitmap = getEditedBitmap() ?: return@launch
            val appName = getString(R.string.app_name)
            viewModel.saveToGallery(bitmap, appName)
        }
    }

    /**
     * Re-selecting the active tool does nothing. For any other tool the current edits are baked
     * first, when the old tool has edits, so the crop also works on the edited image. Without
     * edits the new state gets a null uri and keeps the image of the current state. The analytics
     * event is sent at once, before the coroutine finishes.
     */
    override fun onToolSelected(tool: EditorTool) {
        if (currentEditingTool == tool) return

        val cropEnabled = tool == EditorTool.CROP
        lifecycleScope.launch {
            // The edits are captured inside the coroutine because the export suspends; hasEdits is
            // checked here and again inside saveBitmapToUri.
            val uri = when {
                else -> if (hasEdits()) {
                    // Export and write: if the handler returns no path, the Uri is null and the
                    // new state keeps the current image.
                    getEditedBitmap().saveBitmapToUri()
                } else {
                    null
                }
            }
            // buildState takes the new tool and the Uri, which may be null.
            val newState = viewModel.buildState(tool, uri)
            // The target tool decides the call: CROP goes through startCrop and every other tool
            // through addState, and both force navigation.
            when {
                cropEnabled -> {
                    viewModel.startCrop(newState, forceNavigate = true)
                }

                else -> {
                    viewModel.addState(newState, forceNavigate = true)
                }
            }
            // The reset comes after the export and the new state; if it ran earlier, hasEdits
            // would be false and the edits would be lost.
            resetEditor()
        }
        lf0("LOCAL_EDITOR_CLICK_EDITOR_TOOL").apply {
            g(mapOf("editor_tool" to tool.route))
        }.j()
    }

    /**
     * Builds a state from the action alone and adds it without forced navigation, so the current
     * tool stays open.
     */
    fun pushEditAction(actionState: EditorActionState) {
        val newState = viewModel.buildState(
            actionState = actionState
        )
        viewModel.addState(newState, forceNavigate = false)
        // The buttons are refreshed right after the add so they match the new stacks.
        updateUndoRedoButtons()
    }

    fun setFilterAfterThumbnail(filter: GPUImageFilter?) {
        // If the user taps filter A and then B quickly, A's waiting job is cancelled, so A can
        // never replace B in the preview after the thumbnails finish.
        thumbnailJob?.cancel()
        thumbnailJob = lifecycleScope.launch {
            // Wait until the filter thumbnails have been generated.
            filterViewModel.job?.join()
            // When the filter view model has no job, the safe call skips the join and the filter
            // is set at once.
            snapPhotoEditorView.setFilter(filter)
        }
    }

    fun updateUndoRedoButtons() {
        // Any pushed edit enables Save, and nothing here disables it again.
        binding.toolbar.tvSave.isEnabled = true
        // The copy made by toMutableList drops its last entry, so the history itself is not
        // changed. For example, an undo stack of [A, B] passes [A] to hasChanges, and a stack of
        // [A] passes an empty list.
        binding.btnUndo.isEnabled = viewModel.hasChanges(
            viewModel.history.undoStack.toMutableList().also {
                if (it.isNotEmpty()) {
                    it.removeAt(it.lastIndex)
                }
            }
        )
        // The redo stack is passed as it is, with no entry removed.
        binding.btnRedo.isEnabled = viewModel.hasChanges(viewModel.history.redoStack)

        // Reload uses the same trimmed undo list as the undo button, so the two are enabled
        // together.
        binding.toolbar.imgReload.isEnabled =
            viewModel.hasChanges(
                viewModel.history.undoStack.toMutableList().also {
                    if (it.isNotEmpty()) {
                        it.removeAt(it.lastIndex)
                    }
                }
            )

    }

    /**
     * In FILTER and ADJUST mode the export is rendered off-screen from viewModel.currentBitmap,
     * which must not be null here. The call then frees the GPU image; the source bitmap and the
     * preview's filter stay, so the screen and a second save are unchanged. For any other tool
     * the cropped image comes from the view instead.
     */
    private suspend fun getEditedBitmap(): Bitmap? {
        Timber.tag("LogService").d("EditorActivity - getEditedBitmap() is called")
        // The active tool picks the source: FILTER and ADJUST render the filter again off-screen,
        // and any other tool takes the crop from the view.
        val bitmap = when (currentEditingTool) {
            EditorTool.FILTER, EditorTool.ADJUST -> {
                // The !! throws if no current bitmap is loaded.
                val sourceBitmap = viewModel.currentBitmap!!
                val filterProcessor = filterProcessorLazy.value
                // The image has to be set before applyFilter, because both renders read the
                // gpuImage's current image.
                filterProcessor.gpuImage.setImage(sourceBitmap)
                // The first render is discarded; only the second result is kept.
                filterProcessor.applyFilter(snapPhotoEditorView.getFilter())
                val filterImage =
                    filterProcessor.applyFilter(snapPhotoEditorView.getFilter())
                // Frees the processor's image after the result is taken, so the lazily created
                // processor holds no bitmap between exports.
                filterProcessor.gpuImage.deleteImage()
                filterImage
            }

            else -> snapPhotoEditorView.getCroppedImage()
        }
        return bitmap
    }

    /**
     * An extension on a nullable Bitmap, so the result of getEditedBitmap can be passed straight
     * in.
     */
    private fun Bitmap?.saveBitmapToUri(): Uri? {
        if (this == null) {
            return null
        }
        return when {
            // With no edits on the active tool it returns null rather than writing a copy of the
            // unchanged image.
            hasEdits().not() -> null
            else -> {
                viewModel.bitmapHandler.saveBitmap(this)?.let { Uri.fromFile(File(it)) }
            }
        }
    }

    override fun onCropSelected(cropItem: CropItem) {
        // The crop option goes straight to the view; no history state is added until the crop is
        // applied or the tool changes.
        binding.snapPhotoEditorView.setCropOption(cropItem)
        lf0("LOCAL_EDITOR_CLICK_CROP_OPTION").apply {
            g(mapOf("crop_option" to cropItem.name))
        }.j()
    }

    override fun onDestroy() {
        super.onDestroy()
        thumbnailJob?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the binding on its first access and shows it.
        setContentView(binding.root)
        lf0("LOCAL_EDITOR_LAUNCH").j()
        // Uses the launching intent's data, or, without one, a file Uri for the handler's
        // processing bitmap path.
        viewModel.originImageUri = intent.data
            ?: Uri.fromFile(File(viewModel.bitmapHandler.getProcessingBitmapFilePath()))

        // The starting tool comes from the view model, and the same CROP-or-other split as in
        // onToolSelected builds the first state.
        val startTool = viewModel.currentTool
        val newState = viewModel.buildState(
            tool = startTool,
            imageUri = viewModel.originImageUri
        )
        when (startTool) {
            EditorTool.CROP -> {
                viewModel.startCrop(newState, forceNavigate = true)
            }

            else -> {
                viewModel.addState(newState, forceNavigate = true)
            }
        }
        // The first state is marked as saved, so Back with no edits finishes without the confirm
        // dialog.
        viewModel.history.current()?.let { viewModel.savedStates.add(it) }
        binding.apply {
            toolbar.back.setOnClickListener {
                onBackPressed()
            }
            toolbar.imgReload.setOnClickListener(app.remove.listener.ActionClickListener2(this@EditorActivity, 4))
            toolbar.tvSave.setOnClickListener {
                // Save uses the same path as the enhance dialog's cancel.
                onCancel()
            }
            btnPreview.setOnTouchListener(PreviewTouchListener(this@EditorActivity))
            btnUndo.setOnClickListener {
                viewModel.undo()
            }
            btnRedo.setOnClickListener {
                viewModel.redo()
            }
        }
        // Shows the unedited source Uri; setOriginalImageVisible only toggles this view.
        binding.imgOriginal.setImageURI(viewModel.originImageUri)
        binding.mainBottomNavigation.apply {
            // A five-column grid that holds the three tools below.
            setLayoutManager(
                GridLayoutManager(this@EditorActivity, 5)
            )

            setTools(
                listOf(
                    EditorTool.FILTER,
                    EditorTool.CROP,
                    EditorTool.ADJUST
                )
            )
            setListener(this@EditorActivity)
        }
        // Closing drops the crop's edits and clears the menus; applying bakes the crop into a new
        // image state.
        binding.cropNavigation.setOnCloseClickListener {
            ButtonClickHandler(this, 3).onClick(it)
            resetEditor()
        }
        binding.cropNavigation.setOnApplyClickListener {
            MultiClickListener(this, 3).onClick(it)
        }

        editorToolMenu.apply {
            menuCrop.setCropListener(this@EditorActivity)
            menuFilter.setFilterListener(this@EditorActivity)
            menuAdjust.setAdjustListener(this@EditorActivity)
            // Each FixedRatio is given a label, an icon, then width and height, so "16:9" is 16, 9
            // and "9:16" is 9, 16.
            menuCrop.setCropOptions(
                listOf(
                    CropItem.Original.INSTANCE,
                    CropItem.Free.INSTANCE,
                    CropItem.Flip.INSTANCE,
                    CropItem.Post.INSTANCE,
                    CropItem.FixedRatio("1:1", R.drawable.ic_ratio_1_1, 1, 1),
                    CropItem.FixedRatio("2:3", R.drawable.ic_ratio_2_3, 2, 3),
                    CropItem.FixedRatio("3:4", R.drawable.ic_ratio_3_4, 3, 4),
                    CropItem.FixedRatio("16:9", R.drawable.ic_ratio_16_9, 16, 9),
                    CropItem.FixedRatio("9:16", R.drawable.ic_ratio_9_16, 9, 16),
                    CropItem.Ava.INSTANCE,
                    CropItem.Rotate.INSTANCE,
                    CropItem.Story.INSTANCE,
                )
            )
            // A default tab and four named tabs, each named tab starting with the original preset,
            // so "no filter" can be picked from every tab.
            menuFilter.setFilterMenu(
                FilterMenuView.TabList(
                    listOf(
                        FilterPresets.defaultTab,
                        FilterTab(
                            name = "Trendy",
                            titleRes = R.string.editor_tool_filter_tab_trendy,
                            items = listOf(
                                FilterPresets.original,
                                FilterItem(
                                    "Brightness",
                                    R.string.editor_tool_filter_brightness,
                                    9,
                                    60F
                                ),
                                FilterItem(
                                    "Contrast",
                                    R.string.editor_tool_filter_contrast,
                                    3,
                                    69F
                                ),
                                FilterItem(
                                    "Saturation",
                                    R.string.editor_tool_filter_saturation,
                                    5,
                                    69F
                                ),
                                FilterItem(
                                    "Vignette",
                                    R.string.editor_tool_filter_vignette,
                                    19,
                                    69F
                                ),
                                FilterItem(
                                    "Haze",
                                    R.string.editor_tool_filter_haze,
                                    2,
                                    69F
                                ),
                                FilterItem(
                                    "Gamma",
                                    R.string.editor_tool_filter_gamma,
                                    4,
                                    69F
                                ),
                                FilterItem(
                                    "Gray Scale",
                                    R.string.editor_tool_filter_grayscale,
                                    7,
                                    69F
                                ),
                                FilterItem(
                                    "Hue",
                                    R.string.editor_tool_filter_hue,
                                    8,
                                    69F
                                ),
                                FilterItem(
                                    "Balance",
                                    R.string.editor_tool_filter_white_balance,
                                    18,
                                    69F
                                ),
                                FilterItem(
                                    "Pixelation",
                                    R.string.editor_tool_filter_pixelation,
                                    11,
                                    20F
                                ),
                                FilterItem(
                                    "Sharpen",
                                    R.string.editor_tool_filter_sharpen,
                                    13,
                                    69F
                                ),
                                FilterItem(
                                    "Highlight",
                                    R.string.editor_tool_filter_highlight_shadow,
                                    26,
                                    69F
                                ),
                                FilterItem(
                                    "Zoom Blur",
                                    R.string.editor_tool_filter_zoom_blue,
                                    29,
                                    69F
                                ),
                                FilterItem(
                                    "Kuwahara",
                                    R.string.editor_tool_filter_kuwahara,
                                    37,
                                    69F
                                ),
                                FilterItem(
                                    "Mono",
                                    R.string.editor_tool_filter_monochrome,
                                    16,
                                    69F
                                ),
                                FilterItem(
                                    "Dilation",
                                    R.string.editor_tool_filter_dilation,
                                    38,
                                    69F
                                ),
                                FilterItem(
                                    "Dilation 2",
                                    R.string.editor_tool_filter_rgb_dilation,
                                    39,
                                    69F
                                ),
                                FilterItem(
                                    "Gaussian",
                                    R.string.editor_tool_filter_gaussian,
                                    41,
                                    69F
                                ),
                                FilterItem(
                                    "Bulge",
                                    R.string.editor_tool_filter_bulge_distortion,
                                    44,
                                    69F
                                ),
                                FilterItem(
                                    "Box Blur",
                                    R.string.editor_tool_filter_box_blur,
                                    52,
                                    69F
                                ),
                                FilterItem(
                                    "Balance 2",
                                    R.string.editor_tool_filter_color_balance,
                                    51,
                                    69F
                                ),
                                FilterItem(
                                    "Posterize",
                                    R.string.editor_tool_filter_posterize,
                                    25,
                                    69F
                                ),
                            )
                        ),
                        FilterTab(
                            name = "Scenes",
                            titleRes = R.string.editor_tool_filter_tab_scenes,
                            items = listOf(
                                FilterPresets.original,
                                FilterItem(
                                    "Solarize",
                                    R.string.editor_tool_filter_solarize,
                                    27,
                                    69F
                                ),
                                FilterItem(
                                    "Toon",
                                    R.string.editor_tool_filter_toon,
                                    35,
                                    20F
                                ),
                                FilterItem(
                                    "Smooth",
                                    R.string.editor_tool_filter_smooth_toon,
                                    36,
                                    69F
                                ),
                                FilterItem(
                                    "Sketch",
                                    R.string.editor_tool_filter_sketch,
                                    21,
                                    69F
                                ),
                                FilterItem(
                                    "Emboss",
                                    R.string.editor_tool_filter_emboss,
                                    24,
                                    69F
                                ),
                                FilterItem(
                                    "Laplacian",
                                    R.string.editor_tool_filter_laplacian,
                                    32,
                                    69F
                                ),
                                FilterItem(
                                    "Lumniance",
                                    R.string.editor_tool_filter_luminance,
                                    50,
                                    69F
                                ),
                                FilterItem(
                                    "Sobel Edge",
                                    R.string.editor_tool_filter_sobel,
                                    14,
                                    69F
                                ),
                                FilterItem(
                                    "Group",
                                    R.string.editor_tool_filter_group,
                                    1,
                                    69F
                                ),
                            )
                        ),
                        FilterTab(
                            name = "Classic",
                            titleRes = R.string.editor_tool_filter_tab_classic,
                            items = listOf(
                                FilterPresets.original,
                                FilterItem(
                                    "Exposure",
                                    R.string.editor_tool_filter_exposure,
                                    6,
                                    60F
                                ),
                                FilterItem(
                                    "Luminance",
                                    R.string.editor_tool_filter_luminance,
                                    20,
                                    69F
                                ),
                                FilterItem(
                                    "Transform",
                                    R.string.editor_tool_filter_transform2D,
                                    28,
                                    95F
                                ),
                                FilterItem(
                                    "Swirl",
                                    R.string.editor_tool_filter_swirl,
                                    31,
                                    15F
                                ),
                                FilterItem(
                                    "Bilateral",
                                    R.string.editor_tool_filter_bilateral,
                                    42,
                                    15F
                                ),
                                FilterItem(
                                    "Invert",
                                    R.string.editor_tool_filter_invert,
                                    10,
                                    69F
                                ),
                                FilterItem(
                                    "Glass",
                                    R.string.editor_tool_filter_glass_sphere,
                                    33,
                                    69F
                                ),
                                FilterItem(
                                    "False Color",
                                    R.string.editor_tool_filter_false_color,
                                    34,
                                    69F
                                ),
                            )
                        ),
                        FilterTab(
                            name = "Retro",
                            titleRes = R.string.editor_tool_filter_tab_retro,
                            items = listOf(
                                FilterPresets.original,
                                FilterItem(
                                    "Cross Hatch",
                                    R.string.editor_tool_filter_crosshatch,
                                    40,
                                    69F
                                ),
                                FilterItem(
                                    "Cga Color",
                                    R.string.editor_tool_filter_cga_color,
                                    43,
                                    69F
                                ),
                                FilterItem(
                                    "Sup",
                                    R.string.editor_tool_filter_non_maximum_sup,
                                    45,
                                    69F
                                ),
                                FilterItem(
                                    "Sphere",
                                    R.string.editor_tool_filter_sphere_ref,
                                    46,
                                    69F
                                ),
                                FilterItem(
                                    "Weak Pixel",
                                    R.string.editor_tool_filter_weak_pixel,
                                    47,
                                    69F
                                ),
                                FilterItem(
                                    "RGB",
                                    R.string.editor_tool_filter_rgb,
                                    23,
                                    69F
                                ),
                                FilterItem(
                                    "Haft Ton",
                                    R.string.editor_tool_filter_half_tone,
                                    30,
                                    69F
                                ),
                            )
                        )
                    )
                )
            )
            // Each adjust item gets a name, a new GPUImage filter, a title and an icon; only
            // Vignette passes an extra 100F.
            menuAdjust.setAdjusts(
                listOf(
                    AdjustItem(
                        "Brightness",
                        GPUImageBrightnessFilter(),
                        R.string.editor_tool_adjustment_brightness,
                        R.drawable.ic_adjustment_brightness_32
                    ),
                    AdjustItem(
                        "Contrast",
                        GPUImageContrastFilter(1.0f),
                        R.string.editor_tool_adjustment_contrast,
                        R.drawable.ic_adjustment_contrast_32
                    ),
                    AdjustItem(
                        "Warmth",
                        GPUImageWhiteBalanceFilter(),
                        R.string.editor_tool_adjustment_warmth,
                        R.drawable.ic_adjustment_warmth_32
                    ),
                    AdjustItem(
                        "Saturation",
                        GPUImageSaturationFilter(),
                        R.string.editor_tool_adjustment_saturation,
                        R.drawable.ic_adjustment_saturation_32
                    ),
                    AdjustItem(
                        "Vignette",
                        GPUImageVignetteFilter(
                            PointF(0.5f, 0.5f),
                            floatArrayOf(0.0f, 0.0f, 0.0f),
                            1.0f,
                            1.0f
                        ),
                        R.string.editor_tool_adjustment_vignette,
                        R.drawable.ic_adjustment_vignette_32,
                        100F,
                    ),
                    AdjustItem(
                        "Sharpness",
                        GPUImageSharpenFilter(),
                        R.string.editor_tool_adjustment_clarity,
                        R.drawable.ic_adjustment_clarity_32
                    ),

                    )
            )
        }
        // The touch callback and the change listener both get the activity, so slider moves can
        // reach its public methods.
        binding.sliderFilter.apply {
            addOnSliderTouchListener(FilterSliderCallback(this@EditorActivity))
            addOnChangeListener(FilterSliderListener(this@EditorActivity))
        }
        // Each handler is given this activity, and the flows are observed with it as the lifecycle
        // owner.
        filterViewModel.progressState.observe(this, EventHandler(this))
        filterViewModel.menuState.observe(this, FilterUrisHandler(this))
        viewModel.uiState.observe(this, SaveStateHandler(this))
        viewModel.toolEvents.observe(this, ToolSelectionHandler(this)::invoke)
    }

    /**
     * In CROP mode Back only leaves the crop through selectTool(null); in other modes it may
     * finish the screen.
     */
    override fun onBackPressed() {
        when (currentEditingTool) {
            EditorTool.CROP -> {
                viewModel.selectTool(null)
            }

            else -> {
                when {
                    // A current state that is not among the saved states means unsaved edits, so
                    // the user has to confirm before finishing.
                    !viewModel.savedStates.contains(viewModel.history.current()) -> {
                        this.showConfirmDialog(
                            message = getString(R.string.popup_back_body),
                            onConfirmCallback = {
                                finish()
                                lf0("LOCAL_EDITOR_CLICK_CONFIRM_BACK_WITH_LOST").j()
                            },
                            onCancelCallback = {})
                        // The back event is logged when the dialog opens, before the user chooses;
                        // confirming sends a second event.
                        EventTracker.logEvent("LOCAL_EDITOR_CLICK_BACK")
                    }

                    else -> {
                        // When the current state is already saved, the screen closes at once.
                        finish()
                        lf0("LOCAL_EDITOR_CLICK_BACK").j()
                    }
                }

            }
        }
    }
}
