package app.dialog

import actions.RemoteConfigRepository
import android.os.Bundle
import android.view.View
import androidx.activity.o_2
import app.remove.editor.QualityCancelCallback
import app.remove.editor.SaveImageCallback as SaveAdCallback
import app.remove.editor.SaveImageAdCallback
import app.remove.editor.SelectTierPopupCallback
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.r60
import kotlinx.coroutines.runBlocking
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.home.HomeActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import vm.ScopeBlock

// Shared click handler; kind selects which screen's action runs on target.
class ClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts target to the type it expects. A kind that does not match the target's
        // class throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as ExitDialogFragment
                fragment.dismiss()
            }

            1 -> {
                val activity = target as AnimeResultActivity
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as RemoveObjectActivity

                // If premium is required and a rewarded ad is loaded, saving proceeds and the rest
                // of this branch is skipped. Otherwise the premium dialog opens and execution
                // continues below.
                if (activity.shouldShowRewardAd()) {
                    val rewarded = AdsService.rewardedMaxFree
                    if (rewarded != null) {
                        activity.proceedToSave()
                        return
                    }
                    activity.showRewardAdPrompt()
                }
                AdsService.loadNativeAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE)

                val viewModel = activity.viewModel
                // The flag is set on the first click, so the first-save event is logged once per
                // view model.
                if (!viewModel.isEraseRunning) {
                    if (!viewModel.isEraseRunning) {
                        val sessionId = viewModel.sessionId
                        val event = lf0("FIRST_TIME_CLICK_SAVE", sessionId)
                        event.j()
                    }
                    viewModel.isEraseRunning = true
                }

                // This blocks the click thread until the result arrives. A non-Boolean result
                // throws ClassCastException.
                val isPremium = runBlocking(block = ScopeBlock(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
                if (isPremium) {
                    val options = activity.viewModel.imageQualities
                    // With several quality options, the large save uses the first one. With one
                    // option or none, the standard save runs.
                    if (options.size > 1) {
                        val opts2 = activity.viewModel.imageQualities
                        activity.viewModel.saveLargeImageToGallery(opts2.first(), false)
                    } else {
                        activity.viewModel.saveImageToGallery()
                    }
                } else {
                    val options = activity.viewModel.imageQualities
                    // The tier dialog opens only when there are several qualities and either the
                    // pro or high tier check passes. Otherwise saving goes through the ON_SAVE
                    // interstitial.
                    if (options.size > 1 && (r60.n(RemoteConfigRepository.availableTiersConfig.pro) || r60.n(RemoteConfigRepository.availableTiersConfig.high))) {
                        val event = lf0(
                            "POPUP_SELECT_TIER_LAUNCH",
                            activity.getSessionId(),
                            activity.viewModel.imageId
                        )
                        event.g(o_2.f(Pair("service_mode", "remove_object")))
                        event.j()

                        val qualities = activity.viewModel.imageQualities
                        val sessionId = activity.getSessionId()

                        val bundle = Bundle()
                        // Qualities cross the Bundle as their names, so the dialog must map names
                        // back to qualities.
                        val qualityNames = qualities.map { it.name }.toTypedArray()
                        bundle.putStringArray("ARG_IMAGE_QUALITIES", qualityNames)
                        bundle.putSerializable("ARG_SESSION_ID", sessionId)

                        val qualityDialog = QualitySelectionDialog()
                        qualityDialog.setArguments(bundle)
                        qualityDialog.onCancelCallback = QualityCancelCallback(activity)
                        qualityDialog.onConfirmCallback = SaveImageAdCallback(activity) as () -> Unit
                        qualityDialog.onDialogReady = SelectTierPopupCallback(activity) as (android.app.Dialog) -> Unit

                        qualityDialog.show(activity.getSupportFragmentManager(), "DownloadImageSelectionFragment")
                    } else {
                        AdsService.showInterstitialAd(
                            activity,
                            AdsService.AdsPosition.ON_SAVE,
                            SaveAdCallback(activity)
                        )
                    }
                }
            }

            3 -> {
                val activity = target as EnhanceImageActivity
                activity.hideTutorialOverlay()
                lf0("TUTORIAL_VIEW_BEFORE_AFTER_CLICK_DISMISS").j()
            }

            4 -> {
                target as HomeActivity
            }

            else -> {
                // Every kind other than 0 to 4 lands here and casts to RestorationActivity.
                val activity = target as RestorationActivity
                activity.viewModel.updateState(2)
            }
        }
    }
}
