/*
 * Hosts the object-removal editor. It wires the editor, snap pad, object list and bottom tool bar
 * to RemoveObjectViewModel, and refreshes button state through updateAll whenever editor state,
 * history, strokes or selection change. A first-run tutorial overlay, inflated from a stub, has
 * AI, brush and one-touch steps, and tooltips explain the manual brush and lasso tabs. View-model
 * events come back through onUiEvent, which turns them into scans, mask-based removals and saves.
 * binding is set in onCreate before anything else runs, and every other method reads it.
 */
package ixvelio.app.remove.screen.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.remove.listener.Analytics

import app.remove.base.BaseActivity
import app.remove.editor.ObserveDataJob
import app.remove.editor.observeData

import com.google.android.gms.internal.ads.il0
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.r60

import actions.RemoteConfigRepository

import app.layout.binding.TutorialBinding2

import databinding.ActivityRemoveObjectBinding
import databinding.ViewTutorialBinding

import state.UiEvent

import ext.launchWithLifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import logging.Logger

import org.koin.androidx.viewmodel.ext.android.viewModel

import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.customview.BottomToolsView
import ixvelio.app.remove.data.InterstitialAdsConfig
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

import app.dialog.TooltipPopup as TooltipManager

import utils.ViewUtils as StatusBarHelper

import viewmodel.EditorState
import viewmodel.RemoveObjectViewModel

class RemoveObjectActivity : BaseActivity() {

    private val tag = "RemoveObjectActivity"

    override val viewModel: RemoveObjectViewModel by viewModel()
    /**
     * Stays null until the tutorial stub is inflated. inflateTutorial uses that null check to
     * inflate only once, and the step methods use safe calls so they do nothing before inflation.
     */
    @JvmField var tutorialBinding: TutorialBinding2? = null
    lateinit var binding: ActivityRemoveObjectBinding

    /**
     * The result callback is empty. onRewardDenied uses this launcher to open the plan screen.
     */
    @JvmField val premiumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveObjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs right after setContentView because it reads views from binding as well as the view
        // model's history.
        updateAll()
        // The tutorial opens unless the intent asks for one-touch and at least one of the three
        // checks on SHOWN_AI_TUTORIAL, show_brush and SHOWN_ONE_TOUCH_TUTORIAL (default false)
        // comes back false. For example, if the app is opened normally and only the AI key checks
        // true, the tutorial still shows.
        if (!intent.getBooleanExtra("EXTRA_SHOULD_OPEN_ONE_TOUCH", false) &&
            (!il0.e(il0.d(), "SHOWN_AI_TUTORIAL", false) || !il0.e(il0.d(), "show_brush", false) || !il0.e(
                il0.d(),
                "SHOWN_ONE_TOUCH_TUTORIAL",
                false
            ))
        ) {
            // The AI step is passed as onStart because the overlay's views only exist once the
            // stub's inflate listener has run.
            inflateTutorial { showAutoAiStep() }
        } else showManualTooltip()
        // Links the minimap to the snap pad.
        binding.vSnapPad.setMiniMapView(binding.minimap)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.btnUndo.setOnClickListener(app.remove.listener.DispatchingClickListener(this, 4))
        binding.btnRedo.setOnClickListener(app.remove.listener.ViewClickHandler(this, 5))
        binding.imgReload.setOnClickListener { viewModel.reloadImage() }
        // onSaveHook shows the empty-text loading popup before the save call starts.
        binding.tvSave.setOnClickListener { onSaveHook(); viewModel.saveToGallery(1 ,it ,this)}
        // The one-touch sensitivity read from the editor goes to the view model along with the
        // removal request.
        binding.vRemove.setOnClickListener { viewModel.removeObject(binding.vEditor.getOneTouchSensitivity()) }
        // Returning true consumes touches while vEditor is visible; otherwise they fall through to
        // the button's normal handling. While held, the original picture shows over the edit.
        binding.btnPreview.setOnTouchListener { _, event ->
            binding.vSnapPad.binding.imgOriginal.isInvisible = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            binding.vEditor.isVisible
        }
        // Brush drawing on the pad is enabled only for MANUAL. updateAll follows because the
        // remove button's visibility depends on the current tool.
        binding.bottomToolsView.setOnToolSelectedListener { tool ->
            binding.vSnapPad.enableBrushMode(tool == BottomToolsView.ToolMode.MANUAL)
            updateAll()
            if (tool == BottomToolsView.ToolMode.MANUAL) {
                showManualTooltip()
            }
        }
        // A single size control drives two settings, chosen by the pad's current tool: MANUAL sets
        // the brush size as a float, ONE_TOUCH sets the sensitivity, and any other tool ignores
        // the change.
        binding.vEditor.setOnBrushSizeChanged { _, size ->
            when (binding.vSnapPad.getCurrentTool()) {
                BottomToolsView.ToolMode.MANUAL -> binding.vSnapPad.setBrushSize(size.toFloat())
                BottomToolsView.ToolMode.ONE_TOUCH -> binding.vEditor
                    .setOneTouchSensitivity(size)

                else -> {}
            }
        }
        binding.vEditor.setOnBrushModeChanged { mode -> binding.vSnapPad.setBrushMode(mode) }
        // Every selection callback ends in updateRemoveButton, because the button's visibility
        // depends on the pad's selected ids.
        binding.vObjectDetect.setOnObjectSelect { updateRemoveButton() }
        binding.vObjectDetect.setOnSelectAll { checked -> binding.vSnapPad.selectAll(checked); updateRemoveButton() }
        binding.vObjectDetect.setOnPeopleSelect { ids, checked -> binding.vSnapPad.onItemSelected(ids, checked); updateRemoveButton() }
        binding.vObjectDetect.setOnOtherSelect { ids, checked -> binding.vSnapPad.onItemSelected(ids, checked); updateRemoveButton() }
        binding.oneTouchStateView.setOnRemoveAllClicked(app.remove.editor.RemoveAllClickCallback(this) as functions.NullaryFunction<Unit>)
        binding.oneTouchStateView.setOnRetry(app.remove.editor.ScanObjectsCallback(this) as functions.NullaryFunction<Unit>)
        binding.vSnapPad.setToggleMaskSelect { it, checked ->
            // A tap on the pad selects the object's row too, and the remove button follows.
            app.remove.editor.MaskSelectCheckboxCallback(this).invoke(it, checked)
            // The zoom animation runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { binding.vSnapPad.selectAllZoomAnimation(it) }
        }
        binding.vSnapPad.setOnBrushChange { updateAll() }
        // Once the overlay is inflated, inflateTutorial skips onStart and calls showAutoAiStep
        // directly, so the tutorial always restarts at the AI step.
        binding.imgInfo.setOnClickListener { inflateTutorial { showAutoAiStep() } }
        Logger.tag(tag)
        Logger.log("observeData")
        // Collected on the main dispatcher because updateAll changes views.
        lifecycleScope.launch(Dispatchers.Main) { viewModel.editorState.collect { updateAll() } }
        launchWithLifecycle(this) { viewModel.historyState.collect { updateAll() } }
        // These collectors start before the initial tool is selected and before the first bitmap
        // load below, so they are already listening when those run.
        lifecycleScope.launch { ObserveDataJob(this@RemoveObjectActivity)() }
        lifecycleScope.launch { observeData() }
        Logger.tag(tag)
        Logger.log("observeData done")
        // The starting tool follows the same intent extra that suppressed the tutorial above.
        if (intent.getBooleanExtra("EXTRA_SHOULD_OPEN_ONE_TOUCH", false)) {
            binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.ONE_TOUCH)
        } else {
            binding.bottomToolsView.selectTool(BottomToolsView.ToolMode.AUTO)
        }
        viewModel.loadInitialBitmap()
        val config: InterstitialAdsConfig? = RemoteConfigRepository.interstitialAdsConfig
        // When the remote interstitial config check passes, each interstitial slot that is still
        // null starts loading now, so a slot that is already loaded is not requested again.
        if (r60.n(config?.enable)) {
            if (AdsService.interstitialOnRemove == null) AdsService.loadInterstitialAd(null, AdsService.AdsPosition.ON_REMOVE)
            if (AdsService.interstitialDefault == null) AdsService.loadInterstitialAd(null, AdsService.AdsPosition.ON_SAVE)
        }
        if (RemoteConfigRepository.isAdsEnabled) AdsService.loadRewardedAd(AdsService.AdsPosition.ON_SAVE, null)
        Analytics.logEvent("EDITOR_LAUNCH")
    }

    /**
     * Hides the overlay, restores a transparent status bar and records only the AI step as seen.
     */
    fun markAiTutorialSeen() {
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true)
        tutorialBinding?.root?.visibility = View.GONE
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putBoolean("SHOWN_AI_TUTORIAL", true).apply()
    }

    /**
     * Called by the Finish button. It records all three tutorial steps at once.
     */
    fun markAllTutorialsSeen() {
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true)
        tutorialBinding?.root?.visibility = View.GONE
        il0.k(il0.d(), "SHOWN_AI_TUTORIAL", true)
        il0.k(il0.d(), "show_brush", true)
        il0.k(il0.d(), "SHOWN_ONE_TOUCH_TUTORIAL", true)
    }

    /**
     * Like markAiTutorialSeen, but it records only show_brush.
     */
    fun markBrushTutorialSeen() {
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true)
        tutorialBinding?.root?.visibility = View.GONE
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putBoolean("show_brush", true).apply()
    }

    /** The tutorial's AI step was confirmed: the brush step follows. */
    fun onAutoAiTutorialConfirmed() = showBrushStep()

    /** The tutorial's brush step was confirmed: the one-touch step follows. */
    fun onBrushTutorialConfirmed() = showOneTouchStep()

    /**
     * Closing the AI step marks only that step as seen.
     */
    fun dismissAutoAiTutorial() = markAiTutorialSeen()

    fun dismissBrushTutorial() = markBrushTutorialSeen()

    /** Closes the tutorial without marking any step seen. */
    fun hideTutorial() {
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true)
        tutorialBinding?.root?.visibility = View.GONE
    }

    /**
     * The brush and lasso tooltips are shown one per call. The brush tooltip's callback calls this
     * method again, which gives the lasso tooltip its turn.
     */
    fun showManualTooltip() {
        // Tooltips only apply to the manual tool
        if (binding.bottomToolsView.currentMode != BottomToolsView.ToolMode.MANUAL) return

        // launchWhenStarted suspends the block while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            // Waits 500 ms before checking layout, so a tool switch has time to relayout the
            // editor.
            delay(500)
            val editorView = binding.vEditor
            // Wait for layout
            if (ViewCompat.isLaidOut(editorView) && !editorView.isLayoutRequested) {
                val brushTab = binding.vEditor.getBrushTabView()
                if (brushTab != null && !il0.e(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_BRUSH_TOOL", false)) {
                    TooltipManager.show(brushTab, TooltipManager.Type.BRUSH, Gravity.TOP) {
                        showManualTooltip() // chờ confirm xong mới show tooltip lasso
                    }
                    il0.k(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_BRUSH_TOOL", true)
                } else {
                    val lassoTab = binding.vEditor.getLassoTabView()
                    if (lassoTab != null && !il0.e(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_LASSO_TOOL", false)) {
                        TooltipManager.show(lassoTab, TooltipManager.Type.LASSO, Gravity.TOP, null)
                        il0.k(il0.d(), "SHOWN_TOOLTIP_EXPLAIN_LASSO_TOOL", true)
                    }
                }
            } else {
                // The editor is not measured yet, so the one-shot listener runs the same choice on
                // its next layout, without the delay.
                editorView.addOnLayoutChangeListener(ManualTooltipLayoutListener(this@RemoveObjectActivity))
            }
        }
    }

    /**
     * On the first call, the inflate listener is set before inflate() so that it fires during
     * inflation. Later calls ignore onStart and go straight to the AI step.
     */
    fun inflateTutorial(onStart: () -> Unit) {
        if (tutorialBinding == null) {
            binding.stubTutorial.setOnInflateListener { _, inflated ->
                tutorialBinding = ViewTutorialBinding.bind(inflated)
                // Returning true makes the overlay consume every touch, so the editor underneath
                // gets none while it shows.
                tutorialBinding?.root?.setOnTouchListener { _, _ -> true }
                tutorialBinding?.btnNext?.setOnClickListener {
                    // The step is read from the button's text, so each step method's setText also
                    // sets what Next does. From the AI step, Next goes straight to the one-touch
                    // step, and showBrushStep is reached only through onAutoAiTutorialConfirmed.
                    when (tutorialBinding?.btnNext?.text) {
                        getString(R.string.common_next) -> showOneTouchStep()
                        getString(R.string.common_finish) -> {
                            markAllTutorialsSeen(); showManualTooltip()
                        }
                    }
                }
                // Runs after the overlay is wired, so the first step has its button handler in
                // place.
                onStart()
            }
            binding.stubTutorial.inflate()
        } else {
            showAutoAiStep()
        }
    }

    /**
     * This is the only step that makes the overlay root and the animation visible. showBrushStep
     * sets neither, so it relies on what this step left visible.
     */
    fun showAutoAiStep() {
        tutorialBinding?.root?.visibility = View.VISIBLE
        tutorialBinding?.btnNext?.setText(R.string.common_next)
        tutorialBinding?.tvPrompt?.setText(R.string.tutorial_prompt_select_autoai)
        tutorialBinding?.groupBrush?.visibility = View.INVISIBLE
        tutorialBinding?.groupAutoAi?.visibility = View.VISIBLE
        tutorialBinding?.groupOneTouch?.visibility = View.INVISIBLE
        tutorialBinding?.lottieView?.visibility = View.VISIBLE
        tutorialBinding?.lottieView?.setAnimation(R.raw.autoai_anim)
        tutorialBinding?.lottieView?.playAnimation()
    }

    fun showBrushStep() {
        Analytics.logEvent("TUTORIAL_VIEW_BRUSH_LAUNCH")
        tutorialBinding?.btnNext?.setText(R.string.common_next)
        tutorialBinding?.tvPrompt?.setText(R.string.tutorial_prompt_select_brush)
        tutorialBinding?.groupBrush?.visibility = View.VISIBLE
        tutorialBinding?.groupAutoAi?.visibility = View.INVISIBLE
        tutorialBinding?.groupOneTouch?.visibility = View.INVISIBLE

        tutorialBinding?.lottieView?.setAnimation(R.raw.brush_anim)
        tutorialBinding?.lottieView?.playAnimation()
    }

    /**
     * The Finish text switches Next to the branch that marks all tutorials seen and then tries the
     * manual tooltip. The animation is GONE in this step.
     */
    fun showOneTouchStep() {
        tutorialBinding?.btnNext?.setText(R.string.common_finish)
        tutorialBinding?.tvPrompt?.setText(R.string.tutorial_prompt_one_touch)
        tutorialBinding?.groupBrush?.visibility = View.INVISIBLE
        tutorialBinding?.groupAutoAi?.visibility = View.INVISIBLE
        tutorialBinding?.groupOneTouch?.visibility = View.VISIBLE
        tutorialBinding?.lottieView?.visibility = View.GONE
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is RemoveObjectViewModel.Event.ScanAi -> viewModel.startAiScan()
            is RemoveObjectViewModel.Event.RemoveObjects -> binding.vSnapPad.requestMaskBitmap { bitmap ->
                showLoading(getString(R.string.popup_loading_remove_objects))
                // For RemoveObjects, the loading popup appears only after the mask bitmap is
                // ready. The ids and object types are read from the pad at that same moment.
                viewModel.removeObjects(
                    binding.vSnapPad.getSelectedIds(),
                    binding.vSnapPad.getSelectedObjectTypes(),
                    bitmap
                )
            }
            is RemoveObjectViewModel.Event.Save -> {
                viewModel.saveLargeImageToGallery(event.quality, false)
            }
            is RemoveObjectViewModel.Event.ScanOneTouch -> {
                showLoading(getString(R.string.popup_loading_scan_objects))
                viewModel.startOneTouchScan()
            }
            is RemoveObjectViewModel.Event.EraseOneTouch -> {
                // Here the loading popup appears before the mask is requested, whereas
                // RemoveObjects shows it inside the mask callback.
                showLoading(getString(R.string.popup_loading_remove_objects))
                binding.vSnapPad.requestMaskBitmap { bitmap ->
                    viewModel.eraseOneTouch(bitmap, binding.vSnapPad.getSelectedIds().toSet())
                }
            }
        }
    }

    /**
     * After the base handling, clears the view model's saved, processing, erase and upload flags.
     * It restores history on the IO dispatcher and replaces the editor state with a new
     * EditorState.
     */
    override fun redirectToRemoveObject() {
        super.redirectToRemoveObject()

        viewModel.setFirstTimeSaved(false)
        viewModel.setProcessing(false)
        viewModel.isEraseRunning = false
        viewModel.isLargeImageUploaded = false
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.restoreHistory() }
        viewModel.editorState.update { EditorState(null, null, null, 1) }
    }

    fun refreshEditorUi() = updateAll()

    /**
     * Save is enabled only when edits exist and are not saved yet. For example, one edit followed
     * by a save leaves it disabled until the next edit.
     */
    fun updateAll() {
        updateRemoveButton()
        updateButtonStates()
        binding.tvSave.isEnabled = viewModel.editHistory.isNotEmpty() && !viewModel.isSaved
    }

    /**
     * Undo and redo consider both the view model's edits and the pad's stroke stacks. For example,
     * a single stroke with no applied edit still enables undo.
     */
    fun updateButtonStates() {
        binding.btnUndo.isEnabled =
            viewModel.editHistory.isNotEmpty() || binding.vSnapPad.binding.drawingView.undoStack.isNotEmpty()
        binding.btnRedo.isEnabled =
            viewModel.undoneEdits.isNotEmpty() || binding.vSnapPad.binding.drawingView.redoStack.isNotEmpty()
    }

    fun updateRemoveButton() {
        // Visible when something is selected or a stroke exists, except under ONE_TOUCH. That tool
        // uses oneTouchStateView's remove-all action instead.
        val isVisible =
            (binding.vSnapPad.getSelectedIds()
                .isNotEmpty() || binding.vSnapPad.binding.drawingView.undoStack.isNotEmpty()) && binding.vSnapPad
                .getCurrentTool() != BottomToolsView.ToolMode.ONE_TOUCH
        binding.vRemove.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        if (binding.vRemove.isVisible) {
            if (!IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                    .getBoolean("SHOWN_REMOVAL_TUTORIAL", false)
            ) {
                // While the removal tutorial key is unset, every call that leaves the button
                // visible sets removeCount to -1 and shows the tooltip again.
                AdsService.removeCount = -1
                TooltipManager.show(
                    binding.removalToolTipAnchor,
                    TooltipManager.Type.REMOVAL,
                    Gravity.BOTTOM,
                    RemovalTooltipDismissAction
                )
            }
        }
    }

    override fun onRewardDenied() {
        // The source extra tells the plan screen which entry point opened it.
        premiumLauncher.launch(Intent(this, PremiumPlanActivity::class.java).putExtra("source", "select_tier_popup"))
    }

    /**
     * Shows the loading popup with empty text when a save begins.
     */
    override fun onSaveHook() { showLoading("") }

    /** Saving past the free limit with a reward ad ready: the prompt to watch it (or subscribe). */
    fun proceedToSave() = showRewardAdPrompt()

    /** Saving past the free limit with no reward ad: the plan screen, as a denied reward opens it. */
    fun showPremiumDialog() = onRewardDenied()

    override fun onBackPressed() {
        // Asks for confirmation only when there are edits that are not saved yet. Each of the
        // three dialog events is tagged with the session id.
        if (viewModel.editHistory.isNotEmpty() && !viewModel.isSaved) {
            lf0("POPUP_BACK_LAUNCH", getSessionId()).j()
            showConfirmDialog(
                message = getString(R.string.popup_back_body),
                onConfirmCallback = {
                    lf0("POPUP_BACK_CLICK_OK", getSessionId()).j()
                    finish()
                },
                onCancelCallback = { lf0("POPUP_BACK_CLICK_CANCEL", getSessionId()).j() }
            )
        } else {
            finish()
        }
    }

    /**
     * The session id comes from the view model, so it stays the same across calls in this
     * activity.
     */
    fun getSessionId(): String = viewModel.sessionId

    val TAG get() = tag

    /** The log tag and the events' session (getSessionId) under the names the shared listeners read. */
    @JvmField
    val logTag = tag

    /**
     * Returns the same value as getSessionId.
     */
    val source: String
        get() = getSessionId()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
