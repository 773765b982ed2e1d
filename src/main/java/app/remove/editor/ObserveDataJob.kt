/*
 * Binds the editor view model's flows to the activity's views. invoke starts five sibling
 * coroutines, one per flow, inside repeatOnLifecycle, so they are cancelled when the activity
 * drops below CREATED and launched again when it returns. The screen-state collector drives
 * dialogs, prompts, ads and a saved-image counter. The other four push detected-object boxes, the
 * edited bitmap, deleted mask ids and the button's enabled flag into the drawing view, the object
 * list and the button. The only state kept here is the activity reference; everything else lives
 * in the activity's views and view model.
 */
package app.remove.editor

import android.content.Context
import android.graphics.RectF
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.ads.il0
import com.google.android.gms.internal.ads.lf0
import com.google.android.gms.internal.ads.r60
import kotlinx.coroutines.launch
import logging.CrashReporter
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

/**
 * Collects the editor view model's flows while the activity is at least CREATED.
 */
class ObserveDataJob(private val activity: RemoveObjectActivity) {

    /**
     * Does not return until the activity is DESTROYED or the calling coroutine is cancelled, so
     * callers must run it in a coroutine of its own.
     */
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                val logger = CrashReporter.logTree
                logger.setTag("LogService")
                logger.log("Observing EditPhoto's Screen State")
                activity.viewModel.screenState.collect { state ->
                    logger.setTag(activity.TAG)
                    logger.log("handleScreenState $state")
                    when (state) {
                        ScreenState.OperationProcessing -> {
                            activity.showLoadingDialog("")
                        }

                        // Restores the editor defaults: the drawing is reset, the next image is
                        // flagged for an initial fit, the slider goes to 70 and the first tab is
                        // selected. resetState is called only after all the views are reset.
                        ScreenState.Cleared -> {
                            activity.dismissDialogs()
                            with(activity.binding) {
                                padView.binding.drawingView.reset()
                                padView.needsInitialFit = true
                                vEditor.binding.slider.value = 70f
                                vEditor.binding.tabLayout.getTabAt(0)?.select()
                                detectedObjectsView.clear()
                                detectedObjectsView.visibility = View.INVISIBLE
                                activity.refreshEditorUi()
                            }
                            activity.viewModel.resetState()
                        }

                        // These three states get the same handling: dialogs are closed and the UI
                        // is refreshed.
                        ScreenState.OperationComplete,
                        ScreenState.OperationCanceled,
                        ScreenState.CreditCountdown -> {
                            activity.dismissDialogs()
                            activity.refreshEditorUi()
                        }

                        ScreenState.OperationFailed -> {
                            activity.dismissDialogs()
                            with(activity.binding) {
                                // This calls clear, not reset as in Cleared, so only the drawing
                                // is cleared and the slider, tab and object list are kept.
                                padView.binding.drawingView.clear()
                                activity.refreshEditorUi()
                            }
                            r60.o(activity)
                        }

                        ScreenState.ResultAvailable -> {
                            activity.dismissDialogs()
                            activity.binding.padView.binding.drawingView.clear()
                            activity.refreshEditorUi()
                            // Pending masks are cleared after refreshEditorUi, so the refresh
                            // still runs with them present.
                            activity.binding.padView.binding.drawingView.clearPendingMasks()
                        }

                        ScreenState.Idle -> {
                            activity.dismissDialogs()
                            with(activity.binding) {
                                detectedObjectsView.setObjects(emptyList())
                            }
                        }

                        ScreenState.SomethingWrong -> {
                            lf0("POPUP_SOMEWTHING_WRONG_LAUNCH", activity.getSessionId()).j()
                            activity.showPrimaryPrompt()
                        }

                        ScreenState.OutOfCredit -> {
                            activity.showSecondaryPrompt()
                            activity.binding.detectedObjectsView.setObjects(emptyList())
                        }

                        // The callback is empty, so nothing in this collector reacts when the ad
                        // finishes.
                        ScreenState.LoadingAds -> AdsService.showInterstitialAd(
                            activity,
                            AdsService.AdsPosition.ON_REMOVE
                        ) {}

                        ScreenState.DismissLoading -> activity.dismissLoading()
                        ScreenState.SavedToLibraryState -> {
                            // Sample images skip the il0 update and the reward ad. The saved count
                            // below still goes up for every save.
                            if (!activity.isSampleImage) {
                                il0.l(il0.g() + 1)
                                activity.maybeShowRewardAd()
                            }
                            // This is a read-then-write of "SAVED_REMOVE_IMAGE_COUNT". A missing
                            // key reads as 0, so the first save stores 1.
                            val savedCount = IxveLioApplication.instance
                                .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                                .getInt("SAVED_REMOVE_IMAGE_COUNT", 0) + 1
                            IxveLioApplication.instance
                                .getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                                .putInt("SAVED_REMOVE_IMAGE_COUNT", savedCount).apply()

                            activity.dismissDialogs()
                            activity.refreshEditorUi()
                            activity.showSavedImagePopup(
                                activity.viewModel.savedImage,
                                activity.getSessionId(),
                                activity.viewModel.savedImagePath
                            )
                        }
                    }
                }
            }

            // A null emission is skipped, so the boxes from the last non-null list stay on screen.
            launch {
                activity.viewModel.detectedObjects.collect { objects ->
                    if (objects != null) {
                        val drawingView = activity.binding.padView.binding.drawingView
                        // Only detectedBoxes is emptied here. maskById keeps entries from earlier
                        // lists until an object with the same requiredMaskId overwrites them.
                        drawingView.detectedBoxes.clear()
                        for (obj in objects) {
                            // The arguments follow RectF's left, top, right, bottom order, so box
                            // must hold at least four values in that order.
                            val screenRect = RectF(
                                obj.box[0],
                                obj.box[1],
                                obj.box[2],
                                obj.box[3],
                            )
                            // mapRect changes screenRect in place. For example, a matrix that
                            // scales by 2 turns (10, 10, 20, 20) into (20, 20, 40, 40).
                            drawingView.matrix.mapRect(screenRect)
                            drawingView.detectedBoxes[obj] = screenRect
                            // The same RectF instance is stored in both maps. If two objects share
                            // a requiredMaskId, the later one wins.
                            drawingView.maskById[obj.requiredMaskId] = obj.mask to screenRect
                        }
                        drawingView.invalidate()
                        activity.binding.detectedObjectsView.setObjects(objects)
                    }
                }
            }

            launch {
                val logger = CrashReporter.logTree
                logger.setTag(activity.TAG)
                logger.log("observeData bitmapEditingFlow")
                // Null bitmaps are ignored, so the pad keeps showing the previous image.
                activity.viewModel.bitmap.collect { bitmap ->
                    if (bitmap != null) {
                        activity.binding.padView.setImageBitmap(bitmap)
                    }
                }
            }

            launch {
                val logger = CrashReporter.logTree
                activity.viewModel.maskDeleteIds.collect { ids ->
                    logger.setTag(activity.TAG)
                    logger.log("maskDeleteIdsFow $ids")
                    val drawingView = activity.binding.padView.binding.drawingView
                    // The deleted set is replaced, not merged, so it always equals the latest
                    // emitted list. Pending mask ids are dropped on every emission.
                    drawingView.deletedMaskIds.clear()
                    drawingView.deletedMaskIds.addAll(ids)
                    drawingView.pendingMaskIds.clear()
                    drawingView.invalidate()
                    val listView = activity.binding.detectedObjectsView
                    // The adapter's removed set mirrors the same ids. Selections are cleared, and
                    // both sync calls run before notifyDataSetChanged redraws every row.
                    listView.adapter.removedIds.clear()
                    listView.adapter.removedIds.addAll(ids)
                    listView.adapter.syncRemovedState()
                    listView.adapter.selectedIds.clear()
                    listView.adapter.syncSelectedState()
                    listView.adapter.notifyDataSetChanged()
                    listView.refresh()
                }
            }

            launch {
                activity.viewModel.enabled.collect { value ->
                    activity.binding.enableButton.isEnabled = value
                }
            }
        }
    }
}
