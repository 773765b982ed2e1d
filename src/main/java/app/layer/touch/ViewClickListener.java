/*
 * One click listener shared by several screens. type picks the action, and target is cast to the
 * class that action needs, so the constructor's pair must match. Actions include showing a layer
 * overlay, cancelling a dialog, saving an enhanced image, redoing an edit, switching a restoration
 * image and opening the premium plan screen. The default branch handles every type outside 0 to 6.
 */
package app.layer.touch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.o_2;

import com.google.android.gms.internal.ads.lf0;

import enhance.EnhanceViewModel;

import app.editor.navigation.EditorState;
import app.editor.navigation.EditorViewModel;

import hl.Formatters;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import ji.CollectionExtensions;
import ji.IterableExtensions;

import app.dialog.EnhanceSelectionDialog;
import app.dialog.RemoveBgAnnouncementDialog;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.editor.OneTouchStateView;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

import functions.NullaryFunction;

import vi.Intrinsics;

import vm.EditorHistory;
import vm.ScopeBlock;

public final class ViewClickListener implements View.OnClickListener {
   /**
    * Codes outside 0 to 6 all fall to the settings branch, so target must then be a
    * SettingActivity.
    */
   public final int type;
   /**
    * Cast to the branch's expected class on each click; a mismatch throws ClassCastException.
    */
   public final Object target;

   public ViewClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            SnapLayerImageView layerView = (SnapLayerImageView) this.target;
            int DEFAULT_ID = SnapLayerImageView.DEFAULT_ID;
            Intrinsics.checkNotNullParameter(layerView, "this$0");
            // The click shows the layer's overlay.
            layerView.overlayView.setVisibility(View.VISIBLE);
            break;
         }
         case 1: {
            RemoveBgAnnouncementDialog dialogFragment = (RemoveBgAnnouncementDialog) this.target;
            int DEFAULT_INT = RemoveBgAnnouncementDialog.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
            // If H0 is null the click does nothing.
            Dialog dialog = dialogFragment.H0;
            if (dialog != null) {
               dialog.cancel();
            }
            break;
         }
         case 2: {
            AnimeResultActivity activity = (AnimeResultActivity) this.target;
            int DEFAULT_INDEX = AnimeResultActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getViewModel().refresh();
            break;
         }
         case 3: {
            OneTouchStateView stateView = (OneTouchStateView) this.target;
            int INITIAL_STATE = OneTouchStateView.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(stateView, "this$0");
            // Nothing happens if the state view has no remove-all callback set.
            NullaryFunction<Unit> onRemoveAllClicked = stateView.onRemoveAllClicked;
            if (onRemoveAllClicked != null) {
               onRemoveAllClicked.invoke();
            }
            break;
         }
         case 4: {
            EnhanceImageActivity activity = (EnhanceImageActivity) this.target;
            int defaultIndex = EnhanceImageActivity.defaultIndex;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // When a reward ad should be shown and AdsService.rewardedMaxFree is non-null, the
            // prompt is shown and the click stops there. Otherwise maybeShowRewardAd is called and
            // saving continues.
            if (activity.shouldShowRewardAd()) {
               AdsService.instance.getClass();
               boolean hasRewardedAd;
               if (AdsService.rewardedMaxFree != null) {
                  hasRewardedAd = true;
               } else {
                  hasRewardedAd = false;
               }

               if (hasRewardedAd) {
                  activity.showRewardAdPrompt();
                  break;
               }

               activity.maybeShowRewardAd();
            }

            AdsService.loadNativeAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE);
            new lf0("EDITOR_ENHANCE_CLICK_SAVE").j();
            EnhanceViewModel.Selection selection = activity.getViewModel().selection;
            // For a multiple selection, each selected face is paired with the view model's current
            // modelIndex, so all pairs share one model.
            if (selection instanceof EnhanceViewModel.Selection.Multiple) {
               Iterable<EnhanceViewModel.Face> faces = (Iterable) ((EnhanceViewModel.State) activity.getViewModel().uiState.getValue()).faces;
               ArrayList selectedFaces = new ArrayList<>();
               for (Object face : faces) {
                  if (((EnhanceViewModel.Face) face).selected) {
                     selectedFaces.add(face);
                  }
               }

               ArrayList faceModels = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(selectedFaces, 10));
               for (EnhanceViewModel.Face face : (ArrayList<EnhanceViewModel.Face>) selectedFaces) {
                  Integer faceId = face.id;
                  Integer modelIndex = activity.getViewModel().modelIndex;
                  faceModels.add(new Pair(faceId, modelIndex));
               }

               List faceModelList = CollectionExtensions.toList(faceModels);
               lf0 saveEvent = new lf0("EDITOR_ENHANCE_SAVE_IMAGE");
               Pair[] params = new Pair[1];
               // The pairs are joined with commas inside square brackets, each formatted by
               // Formatters.FACE_MODEL_PAIR, and attached under the face_models key.
               String joined = CollectionExtensions.joinToString((Iterable) faceModelList, ",", "[", "]", Formatters.FACE_MODEL_PAIR, 24);
               params[0] = new Pair("face_models", joined);
               saveEvent.g(o_2.f(params));
               saveEvent.j();
            } else if (selection instanceof EnhanceViewModel.Selection.Single) {
               // A single selection passes the face id and model index as two separate parameters;
               // other selection kinds build no second event.
               int faceId = ((EnhanceViewModel.Selection.Single) selection).faceId;
               int modelIndex = activity.getViewModel().modelIndex;
               lf0 saveEvent = new lf0("EDITOR_ENHANCE_SAVE_FACE");
               Pair[] params = new Pair[2];
               params[0] = new Pair("face_id", faceId);
               params[1] = new Pair("model", modelIndex);
               saveEvent.g(o_2.f(params));
               saveEvent.j();
            }

            // A true result saves straight away; otherwise an EnhanceSelectionDialog built with
            // enhance_image is shown under its fragment tag.
            if ((Boolean) kotlinx.coroutines.h_2.h(new ScopeBlock(null))) {
               activity.getViewModel().save();
               break;
            }

            int defaultValue = EnhanceSelectionDialog.DEFAULT_VALUE;
            EnhanceSelectionDialog.Factory.newInstance("enhance_image").n0(activity.G(), "DownloadEnhanceImageFragment");
            break;
         }
         case 5: {
            EditorActivity activity = (EditorActivity) this.target;
            int DEFAULT_ORDINAL = EditorActivity.DEFAULT_ORDINAL;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            EditorViewModel vm = activity.getViewModel();

            // Redo until a state that can be applied is found.
            while (vm.canRedoFrom(vm.history.redoStack)) {
               EditorHistory history = vm.history;
               Stack redoStack = history.redoStack;
               boolean hasRedo = !redoStack.isEmpty();
               Stack undoStack = history.undoStack;
               if (hasRedo) {
                  undoStack.add(redoStack.pop());
               }

               // The entry just moved is now the top of the undo stack, so peek returns it.
               Object redoState = undoStack.peek();
               Intrinsics.checkNotNullExpressionValue(redoState, "undoStack.peek()");
               EditorState resolveState = vm.resolveState((EditorState) redoState);
               if (resolveState != null) {
                  vm.applyState(resolveState, true);
                  break;
               }
            }

            // The buttons are refreshed whether or not a state was applied.
            activity.updateUndoRedoButtons();
            (new lf0("LOCAL_EDITOR_CLICK_REDO")).j();
            break;
         }
         case 6: {
            RestorationActivity activity = (RestorationActivity) this.target;
            int INITIAL_STATE = RestorationActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getViewModel().switchImage(1);
            (new lf0("RESTORATION_SWITCH_IMAGE")).j();
            break;
         }
         default: {
            SettingActivity activity = (SettingActivity) this.target;
            int DEFAULT_MODE = SettingActivity.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = (new Intent((Context) activity, PremiumPlanActivity.class)).putExtra("source", "setting_premium_plan");
            activity.startActivity(intent);
         }
      }

   }
}
