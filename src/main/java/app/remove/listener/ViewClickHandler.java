/*
 * Routes clicks for many screens through one listener type. The constructor stores a target and an
 * action id, and onClick casts the target to the class that id expects and runs that screen's
 * action. Ids 0 to 9 have fixed branches, and any other id is taken as a RestorationActivity
 * download, so a mismatched pair fails with a ClassCastException. Several branches only start work
 * elsewhere, such as view-model coroutines, downloads or dialogs. Action 9 creates an
 * EnhanceSelectionDialog and sets its listener field, which is the field that ActionClickListener2
 * action 3 calls on confirm.
 */
package app.remove.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.remove.base.BaseActivity;
import actions.RemoteConfigRepository;
import app.remove.editor.RedoChangeCoroutine;
import viewmodel.RemoveObjectViewModel;
import enhance.ZoomTask;
import enhance.EnhanceViewModel;

import app.layout.binding.ActivityEnhanceImageBinding;
import app.layout.binding.DrawingPadBinding;
import app.layout.binding.RemoveObjectBinding;

import app.dialog.ExitDialogFragment;
import app.dialog.SaveFinishDialogFragment;
import app.dialog.EnhanceSelectionDialog;

import app.objectlist.ObjectListAdapter;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.r60;

import j1.a1_2;
import j1.p0_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import kotlinx.coroutines.r0_2;

import ixvelio.app.remove.customview.AiDetectedObjectsView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.restore.RestorationActivity;

public final class ViewClickHandler implements View.OnClickListener{
    /**
     * Chooses the branch in onClick; any value outside 0 to 9 runs the restoration download.
     */
    public final int actionId;
    public final Object target;

    public ViewClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                androidx.media3.ui.c_2.i_2 trackAdapter = (androidx.media3.ui.c_2.i_2) target;
                androidx.media3.ui.c_2 controlView = trackAdapter.this$0$;
                p0_2 player = controlView.Q;
                // With no player in Q the click returns at once and N0 is not dismissed.
                if (player == null) return;
                a1_2 parameters = player.P();
                // The new parameters start from player.P() and go through b(3) and e() before
                // being built and handed to Q.l.
                controlView.Q.l(parameters.a().b(3).e().a());
                controlView.N0.dismiss();
                return;
            case 1:
                AiDetectedObjectsView aiDetectedObjectsView = (AiDetectedObjectsView) target;
                ObjectListAdapter objectListAdapter = aiDetectedObjectsView.objectsAdapter;
                ArrayList visibleObjects = objectListAdapter.getVisibleObjects();
                // The mask ids are gathered before any selection change, so the callback below
                // receives the same ids whichever branch runs.
                ArrayList maskIds = new ArrayList(ji.j_2.J(visibleObjects, 10));
                Iterator maskIterator = visibleObjects.iterator();
                while (maskIterator.hasNext()) {
                    maskIds.add(((DetectObjectModel) maskIterator.next()).getRequiredMaskId());
                }
                // When every object is already selected the click deselects all, otherwise it selects all.
                boolean allSelected = true;
                // An empty list leaves allSelected true, so the deselect branch runs over nothing
                // and the callback gets an empty list with false.
                Iterator selectionIterator = visibleObjects.iterator();
                while (selectionIterator.hasNext()) {
                    if (!((DetectObjectModel) selectionIterator.next()).isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                Set set = objectListAdapter.selectedIds;
                if (allSelected) {
                    ArrayList currentObjects = objectListAdapter.getVisibleObjects();
                    ArrayList deselectedIds = new ArrayList(ji.j_2.J(currentObjects, 10));
                    Iterator deselectIterator = currentObjects.iterator();
                    while (deselectIterator.hasNext()) {
                        deselectedIds.add(((DetectObjectModel) deselectIterator.next()).getRequiredMaskId());
                    }
                    // Only the ids of visible objects leave the shared selectedIds set; any other
                    // ids in it stay selected.
                    set.removeAll((Collection) ji.n.h0(deselectedIds));
                    Iterator clearIterator = objectListAdapter.getVisibleObjects().iterator();
                    while (clearIterator.hasNext()) {
                        ((DetectObjectModel) clearIterator.next()).setSelected(false);
                    }
                    objectListAdapter.notifyDataSetChanged();
                    new lf0("EDITOR_CLICK_DESELECT_ALL").j();
                } else {
                    // Adding to a Set ignores ids that are already selected, so repeated
                    // select-all clicks leave no duplicates.
                    set.addAll(maskIds);
                    Iterator selectIterator = objectListAdapter.getVisibleObjects().iterator();
                    while (selectIterator.hasNext()) {
                        ((DetectObjectModel) selectIterator.next()).setSelected(true);
                    }
                    objectListAdapter.notifyDataSetChanged();
                    new lf0("EDITOR_CLICK_SELECT_ALL").j();
                }
                ui.p selectionCallback = aiDetectedObjectsView.onSelectionChanged;
                if (selectionCallback != null) {
                    // The second argument is the new state: true after selecting all and false
                    // after deselecting all.
                    selectionCallback.n(maskIds, Boolean.valueOf(!allSelected));
                }
                aiDetectedObjectsView.refreshSelectionState();
                return;
            case 2:
                final ExitDialogFragment exitDialogFragment = (ExitDialogFragment) target;
                exitDialogFragment.g0();
                return;
            case 3:
                final SaveFinishDialogFragment saveFinishDialogFragment = (SaveFinishDialogFragment) target;
                kotlin.jvm.functions.Function0<kotlin.Unit> dismissAction = saveFinishDialogFragment.onDismissAction;
                if (dismissAction != null) {
                    // Only the optional action runs; this branch does not close the dialog itself.
                    dismissAction.invoke();
                }
                return;
            case 4:
                AnimeResultActivity animeResultActivity = (AnimeResultActivity) target;
                animeResultActivity.getViewModel().download(2);
                return;
            case 5:
                RemoveObjectActivity removeObjectActivity = (RemoveObjectActivity) target;
                RemoveObjectBinding removeObjectBinding = removeObjectActivity.binding;
                // The one-touch event is logged before the code decides which redo applies, so it
                // is logged even when there is nothing to redo.
                boolean oneTouchMode = removeObjectBinding.bottomTools.selectedTool == BottomToolsView.ToolMode.ONE_TOUCH;
                if (oneTouchMode) {
                    Analytics.logEvent("EDITOR_1TOUCH_CLICK_REDO");
                }
                // View-model edits come first: when any undone edit exists, the redo is left to
                // RedoChangeCoroutine and the drawing view's redo stack is not touched.
                if (true ^ removeObjectActivity.getViewModel().undoneEdits.isEmpty()) {
                    RemoveObjectViewModel viewModel = removeObjectActivity.getViewModel();
                    String sessionId = viewModel.sessionId;
                    String imageId = viewModel.imageId;
                    new lf0("EDITOR_CLICK_REDO", sessionId, imageId).j();
                    if (!viewModel.undoneEdits.isEmpty()) {
                        // The view model is passed to RedoChangeCoroutine, which does the redo, so
                        // this listener changes no state itself.
                        kotlinx.coroutines.h_2.g(pb0.i(viewModel), r0_2.b, 0, new RedoChangeCoroutine(viewModel, null), 2);
                        return;
                    }
                    return;
                }
                RemoveObjectBinding removeObjectBinding2 = removeObjectActivity.binding;
                DrawingPadBinding drawingPadBinding = removeObjectBinding2.editorView.binding;
                // The drawing view's stroke redo is reached only when the view model has no undone
                // edits.
                if (!drawingPadBinding.drawingView.redoStack.isEmpty()) {
                    RemoveObjectBinding removeObjectBinding3 = removeObjectActivity.binding;
                    DrawingPadBinding drawingPadBinding2 = removeObjectBinding3.editorView.binding;
                    SnapDrawingView snapDrawingView = drawingPadBinding2.drawingView;
                    Stack stack = snapDrawingView.redoStack;
                    if (!stack.isEmpty()) {
                        ((AbstractCollection) snapDrawingView.paths).add(stack.pop());
                        snapDrawingView.invalidate();
                        kotlin.jvm.functions.Function0<kotlin.Unit> changeCallback = snapDrawingView.onChanged;
                        if (changeCallback != null) {
                            changeCallback.invoke();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) target;
                ActivityEnhanceImageBinding activityEnhanceImageBinding = enhanceImageActivity.binding;
                // A disabled qualityButton gives mode 2 and an enabled one gives mode 4. The mode
                // is passed to ZoomTask.
                int mode = !activityEnhanceImageBinding.qualityButton.isEnabled() ? 2 : 4;
                EnhanceViewModel enhanceViewModel = enhanceImageActivity.getViewModel();
                // The mode and a false flag are forwarded to ZoomTask, which is launched on the
                // view model so that it does the work.
                kotlinx.coroutines.h_2.g(pb0.i(enhanceViewModel), r0_2.b, 0, new ZoomTask(enhanceViewModel, mode, false, null), 2);
                return;
            case 7:
                HomeActivity homeActivity = (HomeActivity) target;
                // The permission request is given remove_object as its argument, and the banner
                // click is logged after it.
                homeActivity.requestStoragePermission("remove_object");
                new lf0("HOMEPAGE_CLICK_BANNER_ONE_TOUCH").j();
                return;
            case 8:
                final PremiumPlanActivity premiumPlanActivity = (PremiumPlanActivity) target;
                premiumPlanActivity.onBackPressed();
                return;
            case 9:
                EditBackgroundFragment editBackgroundFragment = (EditBackgroundFragment) target;
                new lf0("REMOVEBG_EDITBG_CLICK_SAVE").j();
                androidx.fragment.app.FragmentActivity activity = editBackgroundFragment.k();
                // Only a RemoveBackgroundActivity host can offer a reward ad; any other host
                // leaves adShown null.
                BaseActivity removeBackgroundActivity = activity instanceof RemoveBackgroundActivity ? (RemoveBackgroundActivity) activity : null;
                Boolean adShown = null;
                if (removeBackgroundActivity != null) {
                    boolean shown;
                    // When a reward ad should be shown and rewardedMaxFree is already present, the
                    // prompt is shown and shown is true; when it is absent, a load is started and
                    // shown is false.
                    if (removeBackgroundActivity.shouldShowRewardAd()) {
                        if (AdsService.rewardedMaxFree != null) {
                            removeBackgroundActivity.showRewardAdPrompt();
                            shown = true;
                        } else {
                            removeBackgroundActivity.loadRewardAd();
                            shown = false;
                        }
                    } else {
                        shown = false;
                    }
                    adShown = shown;
                }
                // r60.n receives adShown as true, false or null and decides whether this click
                // stops here; when it does not, the save continues below.
                if (!r60.n(adShown)) {
                    // With ads enabled in remote config, saving waits for the tier dialog. The
                    // dialog gets remove_background as BUNDLE_SERVICE and an
                    // EditBackgroundListener for this fragment as its listener. With ads off, the
                    // image goes straight to the gallery.
                    if (RemoteConfigRepository.isAdsEnabled()) {
                        FragmentManager childFragmentManager = editBackgroundFragment.l();
                        ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundListener saveListener = new ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundListener(editBackgroundFragment);
                        EnhanceSelectionDialog enhanceSelectionDialog = new EnhanceSelectionDialog();
                        enhanceSelectionDialog.d0(androidx.activity.o_2.f(new kotlin.Pair<>("BUNDLE_SERVICE", "remove_background")));
                        enhanceSelectionDialog.listener = saveListener;
                        enhanceSelectionDialog.n0(childFragmentManager, "DownloadEnhanceImageFragment");
                        // A native ad for the ON_SAVE position is requested after the dialog has
                        // been passed to n0.
                        AdsService.loadNativeAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE);
                        return;
                    }
                    editBackgroundFragment.getViewModel().saveImageToGallery();
                    return;
                }
                return;
            default:
                RestorationActivity restorationActivity = (RestorationActivity) target;
                restorationActivity.getViewModel().download(4);
                return;
        }
    }
}
