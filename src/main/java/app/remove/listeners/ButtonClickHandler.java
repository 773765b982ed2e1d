/*
 * A second shared click listener in which the constructor pairs a target object with an integer
 * id, and onClick casts the target according to that id. Id 0 treats the target as a close
 * function and invokes it. Ids 1 to 5 set three stars on a rating dialog, act on a bottom sheet,
 * clear the editor crop state, hand the click to a background selection controller, and run the
 * background-removal save flow. Any other id flips the settings switch, and a target of the wrong
 * type for its id throws at the cast.
 */
package app.remove.listeners;

import android.view.View;

import actions.RemoteConfigRepository;

import app.remove.base.BaseActivity;

import bindings.ActivitySettingBinding;
import app.layout.binding.EditorBinding2;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.r60;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dialog.RatingDialogFragment;
import app.dialog.EnhanceSelectionDialog;

import app.editor.model.PlanAndSaveCallback;
import app.editor.model.SetBitmapHandler;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import sheets.SimpleBottomSheet;

import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ButtonClickHandler(Object obj, int i2) {
        id = i2;
        target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 skips the switch and drops to the close-function call at the end of the method.
        if (id != 0) {
            switch (id) {
                case 1:
                    RatingDialogFragment this$0 = (RatingDialogFragment) target;
                    int i2 = RatingDialogFragment.DEFAULT_RATING;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Sets a fixed value of three stars, whatever DEFAULT_RATING holds.
                    this$0.updateStars(3);
                    return;
                case 2:
                    SimpleBottomSheet this$02 = (SimpleBottomSheet) target;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    this$02.g0();
                    return;
                case 3:
                    EditorActivity this$03 = (EditorActivity) target;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    // The crop state is cleared to null before the close event string is built.
                    this$03.getViewModel().setCropState(null);
                    new lf0("LOCAL_EDITOR_CLICK_CROP_CLOSE").j();
                    return;
                case 4:
                    BackgroundSelectionController.onPhotoHeaderClick((BackgroundSelectionController) target, view);
                    return;
                case 5:
                    // Case 5 is the save flow. It tries a reward ad first, then a selection dialog
                    // when ads are enabled, and otherwise captures the edited bitmap directly.
                    RemoveBackgroundMainEditorFragment this$04 = (RemoveBackgroundMainEditorFragment) target;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    new lf0("REMOVEBG_RESULT_CLICK_SAVE").j();
                    androidx.fragment.app.FragmentActivity activity = this$04.k();
                    // Only a RemoveBackgroundActivity host takes part in the reward check; any
                    // other host leaves boolValueOf null.
                    BaseActivity baseActivity = activity instanceof RemoveBackgroundActivity ? (RemoveBackgroundActivity) activity : null;
                    Boolean boolValueOf = null;
                    if (baseActivity != null) {
                        boolean shown;
                        if (baseActivity.shouldShowRewardAd()) {
                            AdsService.instance.getClass();
                            // The prompt is shown only when a rewarded ad is already present.
                            // Otherwise a load is started and shown stays false for this click.
                            if (AdsService.rewardedMaxFree != null) {
                                baseActivity.showRewardAdPrompt();
                                shown = true;
                            } else {
                                baseActivity.loadRewardAd();
                                shown = false;
                            }
                        } else {
                            shown = false;
                        }
                        boolValueOf = shown;
                    }
                    if (!r60.n(boolValueOf)) {
                        RemoteConfigRepository.Companion.getClass();
                        if (RemoteConfigRepository.isAdsEnabled()) {
                            androidx.fragment.app.FragmentManager childFragmentManager = this$04.l();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                            PlanAndSaveCallback callback = new PlanAndSaveCallback(this$04);
                            EnhanceSelectionDialog dialog = new EnhanceSelectionDialog();
                            // Unlike the sky editor path, the dialog is built with its
                            // constructor, and the service pair "remove_background" is handed over
                            // on this line.
                            dialog.d0(androidx.activity.o_2.f(new Pair<>("BUNDLE_SERVICE", "remove_background")));
                            dialog.listener = callback;
                            dialog.n0(childFragmentManager, "DownloadEnhanceImageFragment");
                            AdsService.loadNativeAdOn(AdsService.instance, AdsService.AdsPosition.ON_SAVE);
                        } else {
                            EditorBinding2 editorBinding = this$04.binding;
                            Intrinsics.checkNotNull(editorBinding);
                            // Without ads, the editor view captures its bitmap and hands it to a
                            // SetBitmapHandler bound to this fragment.
                            editorBinding.editorView.captureBitmap(new SetBitmapHandler(this$04));
                        }
                    }
                    return;
                default:
                    SettingActivity this$05 = (SettingActivity) target;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    ActivitySettingBinding settingBinding = this$05.binding;
                    // binding is a late-initialised property. Reading it before it is set makes
                    // Intrinsics throw UninitializedPropertyAccessException, so the throw null
                    // line after it is never reached.
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwitchMaterial switchMaterial = settingBinding.toggleSwitch;
                    // Inverts the switch's current checked state.
                    switchMaterial.setChecked(!switchMaterial.isChecked());
                    return;
            }
        }
        // Reached only for id 0, where target must be a NullaryFunction.
        final NullaryFunction onClose = (NullaryFunction) this.target;
        Intrinsics.checkNotNullParameter(onClose, "$onClose");
        onClose.invoke();
    }
}
