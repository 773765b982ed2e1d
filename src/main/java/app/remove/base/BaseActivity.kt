/*
 * Serves as the shared base for the app's image-editing screens. It shows and tracks dialogs:
 * loading, confirm, prompts, errors, the download-limit offer and the save-finished popup. It
 * decides when the reward ad that lifts the free save limit is needed, and moves the user from one
 * editing service to another. onCreate connects the view model's data, loading and UI-event
 * streams to those dialogs, then shows a remote-config update dialog or else runs onDelayedStartup
 * after a short delay. Service switches either start the next screen directly or hand the service
 * name back as a result, depending on the ARG_PICKER_IS_CLOSED extra.
 */
package app.remove.base

import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.dialog.CommonDialog
import app.dialog.ConfirmDialog
import app.dialog.DialogHost
import app.dialog.DownloadLimitDialog
import app.dialog.ErrorPopupDialog
import app.dialog.LoadingDialog
import app.dialog.SaveFinishDialogFragment
import app.dialog.ShareDialogFragment
import actions.BitmapHandler
import actions.RemoteConfigRepository
import utils.ViewUtils
import model.EditResult
import state.EditorStateHolder
import state.ErrorType
import state.UiEvent
import com.google.android.gms.internal.ads.il0
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.r60
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.home.HomeActivity
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity

/**
 * Subclasses are the individual service screens; the type checks below pick per-screen behaviour
 * by testing which subclass this instance is.
 */
open class BaseActivity : f.d_2() {
    /**
     * Holds only the most recent loading dialog; showLoadingDialogFragment replaces it on each
     * call, so dismissLoading can close just that latest one.
     */
    var loadingDialog: LoadingDialog? = null
    var shareDialog: SaveFinishDialogFragment? = null
    /**
     * Shared by showPrimaryPrompt and showSecondaryPrompt; whichever ran last is the one
     * referenced here.
     */
    var promptDialog: ErrorPopupDialog? = null
    var confirmDialog: ConfirmDialog? = null
    /**
     * Read from ARG_IS_SAMPLE_IMAGE in onCreate and passed on by openService. When true,
     * shouldShowRewardAd returns false.
     */
    @JvmField
    var isSampleImage = false
    /**
     * Set to true when the user picks a next step in the save-finished popup, and reset to false
     * when that popup opens. The redirectTo methods act only while it is true. The popup's close
     * handler offers the sharing prompt only while it is false.
     */
    var pickingImage = false
    
    // Track all shown dialogs for automatic dismissal
    val shownDialogs = mutableListOf<androidx.fragment.app.DialogFragment?>()
    /**
     * Resolved lazily through Koin on first access, which normally happens in the collectors
     * onCreate starts.
     */
    open val viewModel by viewModel<ImageActionViewModel>()

    /**
     * Stores the dialog in confirmDialog and shownDialogs so a later dismissDialogs closes it.
     * Unlike the prompt methods, it neither checks the lifecycle state nor closes earlier dialogs
     * first.
     */
    fun showConfirmDialog(
        title: String = "",
        message: String,
        cancelText: String = getString(R.string.common_cancel),
        okText: String = "OK",
        onConfirmCallback: () -> Unit,
        onCancelCallback: (() -> Unit)? = null,
    ) {
        // The confirm button runs the dialog's dismiss callback, the cancel button its cancel callback.
        confirmDialog =
            ConfirmDialog().apply {
                this.message = message
                this.title = title
                this.cancelText = cancelText
                this.confirmText = okText
                this.onDismissCallback = onConfirmCallback
                this.onCancelCallback = onCancelCallback
            }
        confirmDialog?.show(supportFragmentManager, "")
        shownDialogs.add(confirmDialog)
    }

    /**
     * Receives each event collected from viewModel.uiEvent, which onCreate starts collecting; the
     * default does nothing.
     */
    open fun onUiEvent(event: UiEvent) {

    }

    /**
     * Dismisses every tracked dialog and clears the list, so the next call does not touch the same
     * fragments again. Each prompt and the loading dialog call this first, so only one tracked
     * dialog is up at a time.
     */
    fun dismissDialogs() {
        shownDialogs.forEach {
            it?.dismiss()
        }
        shownDialogs.clear()
    }

    /**
     * Leaves the dialog in shownDialogs; it is only removed from the list by the next
     * dismissDialogs.
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Another name for dismissLoading.
     */
    fun hideLoadingDialogFragment() = dismissLoading()

    /**
     * Preloads only when no rewarded ad is already held and shouldShowRewardAd is true. onCreate
     * calls it last, so a screen that opens past the limit already has an ad loading.
     */
    fun maybeShowRewardAd() {
        if (AdsService.rewardedMaxFree != null) return
        if (shouldShowRewardAd()) {
            // pre-load reward ad
            AdsService.loadRewardedAd(AdsService.AdsPosition.MAX_FREE_REWARD_ADS, null)
        }
    }

    /**
     * True only when all three checks hold. Example: maxFreeDownloadCount 3, 3 images saved, not
     * pro, not a sample image gives true; with 2 saved it gives false. A null limit becomes
     * Int.MAX_VALUE, which the count never reaches, so the result is false. Because &&
     * short-circuits, the pro check (runBlocking, which blocks the calling thread until isProUser
     * returns) runs only once the count has reached the limit.
     */
    fun shouldShowRewardAd(): Boolean {
        return getSavedImageCount() >= (RemoteConfigRepository.fetchConfig.maxFreeDownloadCount
            ?: Int.MAX_VALUE) && !runBlocking { IxveLioApplication.appComponent.isProUser() } && !isSampleImage
    }

    /** Loads the reward ad that lifts the free download limit. */
    fun loadRewardAd() {
        AdsService.loadRewardedAd(AdsService.AdsPosition.MAX_FREE_REWARD_ADS, null)
    }

    /** The images saved so far (not counting samples), as the editors count them. */
    fun getSavedImageCount(): Int = il0.g()

    /**
     * Goes through showLoadingDialog, so the STARTED check applies.
     */
    fun showLoading(message: String) = showLoadingDialog(message)

    /**
     * Called from the download-limit dialog's subscribe callback; the default does nothing.
     */
    open fun onRewardDenied() {
    }

    /**
     * Runs 200 ms after onCreate, and only when no update dialog was shown.
     */
    open fun onDelayedStartup() {
    }

    /**
     * Each redirect acts only while pickingImage is true and this screen is not already the
     * target. finishWithService either opens the target or sets the result for the caller, and
     * finish then closes this screen. This one, unlike redirectToRemoveObject, does not close the
     * tracked dialogs first.
     */
    open fun redirectToAnime() {
        if (pickingImage && this !is AnimeResultActivity) {
            finishWithService("anime")
            finish()
        }
    }

    /**
     * Closes tracked dialogs before leaving, so the save-finished popup or a prompt is not left
     * attached to the finishing screen.
     */
    open fun redirectToRemoveObject() {
        if (pickingImage && this !is RemoveObjectActivity) {
            dismissDialogs()
            finishWithService("remove_object")
            finish()
        }
    }

    /**
     * Same rule as redirectToAnime with the editor as the target.
     */
    open fun redirectToEditor() {
        if (pickingImage && this !is EditorActivity) {
            finishWithService("editor")
            finish()
        }
    }

    /**
     * Same rule with the enhance screen as the target.
     */
    open fun redirectToEnhanceImage() {
        if (pickingImage && this !is EnhanceImageActivity) {
            finishWithService("enhance_image")
            finish()
        }
    }

    /**
     * Same rule with the background-removal screen as the target.
     */
    open fun redirectToRemoveBackground() {
        if (pickingImage && this !is RemoveBackgroundActivity) {
            finishWithService("remove_background")
            finish()
        }
    }

    /**
     * Same rule with the restoration screen as the target.
     */
    open fun redirectToRestoration() {
        if (pickingImage && this !is RestorationActivity) {
            finishWithService("restoration")
            finish()
        }
    }

    /**
     * Same rule with the restyle screen as the target.
     */
    open fun redirectToRestyle() {
        if (pickingImage && this !is RestyleActivity) {
            finishWithService("restyle")
            finish()
        }
    }

    /**
     * Same rule with the sky screen as the target.
     */
    open fun redirectToSkyWizard() {
        if (pickingImage && this !is SkyWizardActivity) {
            finishWithService("sky_wizard")
            finish()
        }
    }

    open fun onSaveHook() {
    }

    /** A prompt was closed without an answer; a screen that reacts to it overrides this. */
    open fun onPromptIgnored() {
    }

    /**
     * Returns early unless the activity is at least STARTED, because committing a DialogFragment
     * after the state is saved throws. It then closes the tracked dialogs so this prompt stands
     * alone. onCreate calls it for DataState.Error; errorType 2 is what the dialog receives.
     */
    fun showSecondaryPrompt() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        dismissDialogs()
        promptDialog = ErrorPopupDialog().apply {
            errorType = 2
        }
        promptDialog?.show(supportFragmentManager, "")
        shownDialogs.add(promptDialog)
    }

    /**
     * Builds a CommonDialog from errorType alone. NETWORK and API get a Retry button that hands
     * the dialog to onOk, plus an OK secondary button. SERVER_OUTAGE gets an OK button that
     * finishes this activity, with R.string.empty as the secondary label. This dialog is not added
     * to shownDialogs and has no lifecycle check, so dismissDialogs does not close it.
     */
    open fun showErrorDialog(
        errorType: ErrorType,
        message: String?,
        onOk: ((Dialog?) -> Unit)?
    ) {
        val titleRes =
            when (errorType) {
                ErrorType.NETWORK -> {
                    R.string.popup_error_no_connection_title
                }

                ErrorType.API -> {
                    R.string.popup_error_unknown_title
                }

                ErrorType.SERVER_OUTAGE -> {
                    R.string.popup_error_timeout_title
                }
            }
        val bodyText =
            message ?: when (errorType) {
                ErrorType.NETWORK -> {
                    getString(R.string.popup_error_no_connection_body)
                }

                ErrorType.API -> {
                    getString(R.string.popup_error_unknown_body)
                }

                ErrorType.SERVER_OUTAGE -> {
                    getString(R.string.popup_error_timeout_body)
                }
            }
        val iconRes =
            when (errorType) {
                ErrorType.NETWORK -> {
                    R.drawable.ic_connection_lost
                }

                ErrorType.API -> {
                    R.drawable.ic_connectivity_error
                }

                ErrorType.SERVER_OUTAGE -> {
                    R.drawable.ic_server_outage
                }
            }
        val okButtonNameRes =
            if (errorType == ErrorType.API || errorType == ErrorType.NETWORK) {
                R.string.common_retry
            } else {
                R.string.common_ok
            }
        val cancelButtonNameRes =
            if (errorType == ErrorType.API || errorType == ErrorType.NETWORK) {
                R.string.common_ok
            } else {
                R.string.empty
            }

        CommonDialog()
            .apply {
                title = this@BaseActivity.getString(titleRes)
                this.message = bodyText
                this.title = this@BaseActivity.getString(titleRes)
                this.primaryAction =
                    object : DialogHost {
                        override fun getLabel(): String =
                            this@BaseActivity.getString(okButtonNameRes)

                        // The primary action's onShow carries the per-type behaviour: onOk for API
                        // and NETWORK, and finishing the activity for SERVER_OUTAGE.
                        override fun onShow(dialog: Dialog?) {
                            when (errorType) {
                                ErrorType.API, ErrorType.NETWORK -> {
                                    onOk?.invoke(dialog)
                                }

                                ErrorType.SERVER_OUTAGE -> {
                                    finish()
                                }

                                else -> {
                                    dialog?.dismiss()
                                }
                            }
                        }
                    }

                this.secondaryAction =
                    object : DialogHost {
                        override fun onShow(dialog: Dialog?) {
                            dialog?.dismiss()
                        }

                        override fun getLabel(): String =
                            this@BaseActivity.getString(cancelButtonNameRes)
                    }
                // With isCancelable false, back and outside taps do not close it; only the two
                // actions respond.
                isCancelable = false
                this.cancelCallback = null
                this.iconRes = iconRes
                this.gravity = Gravity.CENTER
                show(supportFragmentManager, null)
            }
    }

    /**
     * Same flow as showSecondaryPrompt with errorType 1; onCreate calls it for DataState.Fallback.
     */
    fun showPrimaryPrompt() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        dismissDialogs()
        promptDialog = ErrorPopupDialog().apply {
            errorType = 1
        }
        promptDialog?.show(supportFragmentManager, "")
        shownDialogs.add(promptDialog)
    }

    /**
     * The guard lets the loading-state collectors call this at any time without failing once the
     * state is saved.
     */
    fun showLoadingDialog(withTitle: String = "") {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        showLoadingDialogFragment(withTitle)
    }

    /**
     * Has no lifecycle check of its own; callers go through showLoadingDialog for that. It closes
     * all tracked dialogs first, so a loading dialog replaces any prompt, confirm or save-finished
     * popup. The title travels in the "dialog_title" argument, and an empty string is the default.
     */
    fun showLoadingDialogFragment(withTitle: String) {
        dismissDialogs()
        loadingDialog = LoadingDialog()
        loadingDialog?.apply {
            arguments = Bundle().apply {
                putString("dialog_title", withTitle)
            }
        }?.show(this.supportFragmentManager, "LoadingDialogFragment")
        // Tracking it lets the next prompt or loading call close it through dismissDialogs.
        loadingDialog?.let { shownDialogs.add(it) }
    }

    /**
     * repeatOnLifecycle(STARTED) collects only while the screen is started, cancels on stop and
     * restarts on the next start. Hidden closes the loading dialog, Loading shows it with the
     * default title, ProgressState shows it titled from messageRes, and any other state is
     * ignored.
     */
    open fun observeLoadingState() {
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadingState.collect { state ->
                        when (state) {
                            is EditorStateHolder.Hidden -> {
                                dismissLoading()
                            }

                            is EditorStateHolder.Loading -> {
                                showLoadingDialog()
                            }

                            is EditorStateHolder.ProgressState -> {
                                // The string resource is resolved on each emission, so every
                                // progress step can carry its own title.
                                showLoadingDialog(getString(state.messageRes))
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Watching shows the reward ad at the same position maybeShowRewardAd preloads, with the
     * earned and dismissed callbacks bound to this activity. Subscribing calls onRewardDenied. The
     * dialog is not tracked in shownDialogs.
     */
    fun showRewardAdPrompt() {
        DownloadLimitDialog().apply {
            onWatchAdsCallback = {
                AdsService.showRewardedAd(
                    this@BaseActivity,
                    AdsService.AdsPosition.MAX_FREE_REWARD_ADS,
                    RewardEarnedCallback(this@BaseActivity),
                    RewardDismissedCallback(this@BaseActivity),
                    AdPlacement,
                    false
                )
            }
            onSubscribeCallback = {
                onRewardDenied()
            }
            show(supportFragmentManager, null)
        }
    }

    /**
     * Returns early unless STARTED, clears pickingImage, then builds the save-finished popup.
     * enabledServices depends on the subclass: RemoveObjectActivity lists remove_object and
     * one_touch, the listed screens list their own service, and every other screen falls to the
     * else branch and lists restyle. The popup's callbacks are set after show, on the same
     * fragment instance.
     */
    fun showSavedImagePopup(message: EditResult?, fromService: String?, toService: String?) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        r60.o(this)
        lf0("POPUP_SAVED_IMAGE_LAUNCH", fromService, toService).j()
        pickingImage = false
        shareDialog = SaveFinishDialogFragment().apply {
            // A null message leaves both imageUri and imageSize null.
            imageUri = message?.savedUri
            // The size is that of the file the save wrote (editUri); savedUri is the gallery entry.
            imageSize = message?.editUri?.path?.let { BitmapHandler.getImageSize(it) }
            enabledServices = when (this@BaseActivity) {
                is RemoveObjectActivity -> {
                    arrayOf(
                        "remove_object",
                        "one_touch",
                    ).toList()
                }

                is EnhanceImageActivity -> {
                    arrayOf(
                        "enhance_image",
                    ).toList()
                }

                is AnimeResultActivity -> {
                    arrayOf(
                        "anime",
                    ).toList()
                }

                is RemoveBackgroundActivity -> {
                    arrayOf(
                        "remove_background",
                    ).toList()
                }

                is SkyWizardActivity -> {
                    arrayOf(
                        "sky_wizard",
                    ).toList()
                }

                is EditorActivity -> {
                    arrayOf(
                        "editor",
                    ).toList()
                }

                //restyle
                else -> {
                    arrayOf(
                        "restyle",
                    ).toList()
                }
            }.toSet()
        }
        shareDialog?.show(supportFragmentManager, "")
        shareDialog?.apply {
            // Runs only when message carries an editUri. It sets pickingImage first, then asks the
            // view model to run the chosen service on the edited file. editor runs
            // handleImageForEditor on the IO dispatcher inside viewModelScope. An unknown service
            // type only sets pickingImage.
            onTierSelected = { serviceType ->
                message?.editUri?.let { bitmap ->
                    if (message != null) {
                        pickingImage = true
                        // remove_object and one_touch both map to true, so they share the single
                        // log event and removeObject call after the when.
                        val isRemoveObject =
                            when (serviceType) {
                                "remove_object", "one_touch" -> {
                                    true
                                }

                                "editor" -> {
                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        viewModel.handleImageForEditor(bitmap)
                                    }
                                    false
                                }

                                "enhance_image" -> {
                                    lf0("POPUP_SAVED_IMAGE_CLICK_ENHANCE_IMAGE").j()
                                    viewModel.enhanceImage(bitmap)
                                    false
                                }

                                "anime" -> {
                                    viewModel.kickoffAnimeMode(bitmap)
                                    false
                                }

                                "remove_background" -> {
                                    viewModel.removeBackground(bitmap)
                                    false
                                }

                                "restoration" -> {
                                    viewModel.restoreImage(bitmap)
                                    false
                                }

                                "restyle" -> {
                                    viewModel.restyle(bitmap)
                                    false
                                }

                                "sky_wizard" -> {
                                    viewModel.changeSky(bitmap)
                                    false
                                }

                                else -> {
                                    false
                                }
                            }
                        if (isRemoveObject) {
                            lf0("POPUP_SAVED_IMAGE_CLICK_REMOVE_OBJECT").j()
                            viewModel.removeObject(bitmap)
                        }
                    }
                }
            }
            // Opens the picker for this screen's service through the launcher that matches the
            // subclass; screens not listed use editorImageLauncher with restyle. It then sets the
            // extra_close result and finishes this screen.
            onHighTierAction = {
                lf0("POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", fromService, toService).j()
                pickingImage = true
                when (this@BaseActivity) {
                    is RemoveObjectActivity -> {
                        pickImageLauncher.launch(
                            ImagePickerActivity.createIntent(
                                this@BaseActivity,
                                "remove_object",
                            )
                        )
                    }

                    is EnhanceImageActivity -> {
                        enhanceImageLauncher.launch(
                            ImagePickerActivity.createIntent(
                                this@BaseActivity,
                                "enhance_image",
                            )
                        )
                    }

                    is RemoveBackgroundActivity -> {
                        removeBackgroundLauncher.launch(
                            ImagePickerActivity.createIntent(
                                this@BaseActivity,
                                "remove_background",
                            )
                        )
                    }

                    is SkyWizardActivity -> {
                        skyWizardLauncher.launch(
                            ImagePickerActivity.createIntent(
                                this@BaseActivity,
                                "sky_wizard",
                            )
                        )
                    }

                    is EditorActivity -> {
                        editorImageLauncher.launch(
                            ImagePickerActivity.createIntent(
                                this@BaseActivity,
                                "editor",
                            )
                        )
                    }
                    // restyle
                    else -> {
                        editorImageLauncher.launch(
                            ImagePickerActivity.createIntent(
                                this@BaseActivity,
                                "restyle",
                            )
                        )
                    }
                }
                setCloseResult()
                finish()
            }
            onDismissAction = {
                lf0("POPUP_SAVED_IMAGE_CLICK_SHARE", fromService, toService).j()

                message?.savedUri?.let {
                    val sendIntent =
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, it)
                            type = "image/*"
                        }
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    this@BaseActivity.startActivity(shareIntent)
                }
            }
            // Sets the extra_close result for the caller and finishes this screen.
            onProTierAction = {
                lf0("POPUP_SAVED_IMAGE_CLICK_GO_HOME", fromService, toService).j()
                setCloseResult()
                finish()
            }
            // Skipped when pickingImage is true, meaning a next step was already chosen. Otherwise
            // the sharing prompt appears only while "submitted_sharing" in the "snap_edit"
            // preferences is false and ViewUtils.isShareDialogShown is not yet set. The flag is
            // set right after showing.
            onCancelAction = {
                lf0("POPUP_SAVED_IMAGE_CLICK_CLOSE", fromService, toService).j()
                if (!pickingImage) {
                    // ask for sharing once per session until the user has submitted it
                    if (!IxveLioApplication.appComponent.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                            .getBoolean("submitted_sharing", false) && !ViewUtils.isShareDialogShown
                    ) {
                        ShareDialogFragment().apply {
                            onConfirm = ShareDialogCallback
                        }.show(supportFragmentManager, "")
                        ViewUtils.isShareDialogShown = true
                    }
                }
            }
        }
        // Tracked so that a following loading dialog or prompt closes the popup through
        // dismissDialogs.
        shownDialogs.add(shareDialog)
    }

    /**
     * The launchers are registered as fields during construction, which registerForActivityResult
     * requires before the activity reaches STARTED. Their result callbacks are empty, so the
     * picked outcome is not read here.
     */
    @JvmField
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField
    val enhanceImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField
    val editorImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField
    val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField
    val removeBackgroundLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField
    val skyWizardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @JvmField
    val animeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Returns RESULT_OK with extra_close set to true for the activity that started this one to
     * read.
     */
    fun setCloseResult() {
        val resultIntent =
            Intent().apply {
                putExtra("extra_close", true)
            }
        setResult(RESULT_OK, resultIntent)
    }

    /**
     * When ARG_PICKER_IS_CLOSED is true, this starts the next screen directly and finishes.
     * Otherwise it puts the service name in EXTRA_NEW_SERVICE as a RESULT_OK result and leaves
     * finishing to the caller. Example: a RemoveObjectActivity started by openService has the flag
     * set, so redirectToEditor opens EditorActivity itself, and that screen gets the flag again.
     */
    fun finishWithService(service: String) {
        val pickerIsClosed =
            intent.getBooleanExtra("ARG_PICKER_IS_CLOSED", false)
        if (pickerIsClosed) {
            openService(service)
            finish()
        } else {
            val intent =
                Intent().apply {
                    putExtra("EXTRA_NEW_SERVICE", service)
                }
            setResult(RESULT_OK, intent)
        }
    }

    /**
     * Every target except anime gets ARG_IS_SAMPLE_IMAGE and ARG_PICKER_IS_CLOSED set to true, so
     * its own finishWithService keeps opening screens directly. anime goes to
     * EffectSelectionActivity with extra_is_photo_selected instead. An unknown service name starts
     * nothing.
     */
    fun openService(service: String) {
        when (service) {
            "editor" -> {
                Intent(this, EditorActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }

            "remove_object" -> {
                Intent(this, RemoveObjectActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }

            "anime" -> {
                Intent(this, EffectSelectionActivity::class.java).apply {
                    putExtra("extra_is_photo_selected", true)
                    startActivity(this)
                }
            }

            "remove_background" -> {
                Intent(this, RemoveBackgroundActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }

            "enhance_image" -> {
                Intent(this, EnhanceImageActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }

            "restoration" -> {
                Intent(this, RestorationActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }

            "restyle" -> {
                Intent(this, RestyleActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }

            "sky_wizard" -> {
                Intent(this, SkyWizardActivity::class.java).apply {
                    putExtra("ARG_IS_SAMPLE_IMAGE", this@BaseActivity.isSampleImage)
                    putExtra("ARG_PICKER_IS_CLOSED", true)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * Starts the collectors first, then reads the sample flag, then either shows an update dialog
     * or schedules onDelayedStartup, and finally calls maybeShowRewardAd in every case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            // Loading shows the loading dialog, Error shows the secondary prompt, Fallback shows
            // the primary prompt, and other states are ignored. This collector is not limited to
            // STARTED, but each dialog method returns early when the screen is not started, so
            // states emitted while stopped show nothing.
            viewModel.getDataState().collect { state ->
                when (state) {
                    is DataState.Loading -> {
                        showLoadingDialog()
                    }

                    is DataState.Error -> {
                        showSecondaryPrompt()
                    }

                    is DataState.Fallback -> {
                        showPrimaryPrompt()
                    }

                    else -> {
                    }
                }
            }
        }
        lifecycleScope
            .launch(Dispatchers.Main) {
                viewModel.uiEvent.collect { event ->
                    onUiEvent(event)
                }
            }
        observeLoadingState()
        // The error dialogs, the ads events and the picked image's next screen follow the view
        // model's streams.
        lifecycleScope.launch { ObserveDataLifecycleCollector(this@BaseActivity)() }
        lifecycleScope.launch { ObserveDataStateCollector(this@BaseActivity)() }
        isSampleImage = r60.n(intent?.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false))

        // A force update shows a non-cancelable dialog with only a primary action. An optional
        // update shows only on HomeActivity, is cancelable and has later and dismiss actions. Both
        // branches set AdsService.appOpenBlocked. onDelayedStartup runs only when neither dialog
        // is shown.
        val config = RemoteConfigRepository.versionConfig
        if (config != null && r60.n(RemoteConfigRepository.versionConfig?.isForceUpdate)) {
            val title = config.title ?: getString(R.string.popup_force_update_title)
            val content = config.message ?: getString(R.string.popup_force_update_body)
            val url = config.url
            AdsService.appOpenBlocked = true
            CommonDialog()
                .apply {
                    this.title = title
                    this.message = content
                    this.title = title
                    this.primaryAction = BackgroundItem(
                        this@BaseActivity,
                        url
                    )
                    this.secondaryAction = null
                    isCancelable = false
                    this.cancelCallback = null
                    this.iconRes = null
                    this.gravity = Gravity.START
                }.show(supportFragmentManager, null)
        } else if (config != null && r60.n(RemoteConfigRepository.versionConfig?.isNewUpdate) && this is HomeActivity) {
            AdsService.appOpenBlocked = true
            val title = config.title ?: getString(R.string.popup_update_available_title)
            // Without a configured message, the body is HTML built from the latest app version,
            // with an empty string when that version is null.
            val content = config.message ?: HtmlCompat.fromHtml(
                getString(
                    R.string.popup_update_available_body,
                    RemoteConfigRepository.fetchConfig.latestAppVersion.orEmpty()
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            val url = config.url
            CommonDialog()
                .apply {
                    this.title = title
                    this.message = content
                    this.title = title
                    this.primaryAction =
                        UpdateAction(
                            this@BaseActivity,
                            url
                        )
                    this.secondaryAction =
                        LaterAction(
                            this@BaseActivity
                        )
                    isCancelable = true
                    this.iconRes = null
                    this.gravity = Gravity.START
                    this.cancelCallback = DismissAction(
                        this@BaseActivity
                    )
                }.show(supportFragmentManager, null)
        } else {
            // Launched on the lifecycle's scope, so it is cancelled if the activity is destroyed
            // within the 200 ms.
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                delay(200)
                onDelayedStartup()
            }
        }
        // Runs after every branch above, including when an update dialog is shown.
        maybeShowRewardAd()
    }

    companion object {
        /** A marker the Java listeners read (no other use). */
        const val NO_FLAGS = 0

        /** The loading dialog with its default title, in the static form the Java listeners call. */
        @JvmStatic
        fun showDefaultLoading(activity: BaseActivity) = activity.showLoadingDialog()
    }
}
