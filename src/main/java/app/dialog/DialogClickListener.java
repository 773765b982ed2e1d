/*
 * Runs one of several click actions for different screens: the constructor stores a target object
 * and an action id, and onClick casts the target to the screen type that id expects and runs that
 * screen's action. Ids 0 through 7 each select their own case, and any other id, negatives
 * included, falls to the default case, which treats the target as a SkyWizardActivity. A target
 * that does not match its id fails with ClassCastException only when the view is clicked, not when
 * the listener is built. Every case checks the cast target against null before using it.
 */
package app.dialog;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.pb0;

import app.layout.binding.CropBinding;

import app.remove.base.BaseActivity;

import functions.NullaryFunction;

import kotlin.Pair;
import kotlin.Unit;

import actions.EditorState;

import nortabex.NortaBexBottomSheet;
import nortabex.AnimeViewModel;
import nortabex.RenderType;

import ml.AnimeSettings;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment;
import ixvelio.app.remove.screen.removebg.crop.CropImageJob;
import ixvelio.app.remove.screen.removebg.crop.CropViewModel;
import ixvelio.app.remove.screen.skywizard.CancelRevertAction;
import ixvelio.app.remove.screen.skywizard.RevertAction;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and so also fixes which runtime type target must have.
     */
    public final int actionId;
    /**
     * The screen object the handler acts on; onClick casts it without an instanceof check.
     */
    public final Object target;

    public DialogClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0: {
                // Case 0 only cancels the fragment's dialog; when getDialog returns null the click
                // does nothing.
                DialogFragment fragment = (AnimeAnnouncementDialog) target;
                int defaultValue = AnimeAnnouncementDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 1: {
                PermissionDialog permissionDialog = (PermissionDialog) target;
                int requestCode = PermissionDialog.requestCode;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                // The lf0 call runs before h0 and the callback, so it happens even if the callback
                // later throws.
                new lf0("POPUP_PERMISSION_CLICK_GO_SETTING").j();
                permissionDialog.h0(false, false);
                // The callback is optional; h0(false, false) has already run whether or not one is
                // set.
                NullaryFunction<Unit> onConfirmClick = permissionDialog.onGoSettingCallback;
                if (onConfirmClick != null) {
                    onConfirmClick.invoke();
                }
                return;
            }
            case 2: {
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) target;
                int defaultValue = ShareDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                // Builds a plain-text ACTION_SEND intent and wraps it in a chooser with no title,
                // so the user picks the receiving app.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareDialogFragment.getString(R.string.popup_sharing_message, "https://photoapp.example/link"));
                intent.setType("text/plain");
                shareDialogFragment.startActivity(Intent.createChooser(intent, null));
                new lf0("POPUP_SHARE_APP_CLICK_SHARE").j();
                kotlin.jvm.functions.Function0<Unit> onConfirm = shareDialogFragment.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                IxveLioApplication instance = IxveLioApplication.instance;
                // Records submitted_sharing as true in the private snap_edit preferences; apply()
                // updates the in-memory values at once and writes to disk in the background.
                IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                        .putBoolean("submitted_sharing", true).apply();
                // g0 runs last, after the chooser has been started, the callback invoked and the
                // flag saved.
                shareDialogFragment.g0();
                return;
            }
            case 3: {
                EffectSelectionActivity activity = (EffectSelectionActivity) target;
                int defaultValue = EffectSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().dismissStylePickerTutorial();
                new lf0("TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_DISMISS").j();
                return;
            }
            case 4: {
                NortaBexBottomSheet sheet = (NortaBexBottomSheet) target;
                int defaultValue = NortaBexBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Case 4 switches the editor's rendering quality to BEST_LOOK before invoking the
                // optional fallback.
                AnimeViewModel viewModel = (AnimeViewModel) sheet.viewModel.getValue();
                RenderType quality = RenderType.BEST_LOOK;
                EditorState editorState = viewModel.animeRepository;
                editorState.getClass();
                // Replaces editorState.settings with the object AnimeSettings.copy returns for
                // BEST_LOOK, so later reads of the repository's settings see the new quality.
                editorState.settings = AnimeSettings.copy(editorState.settings, null, quality, 5);
                NullaryFunction<Unit> fallback = sheet.fallback;
                if (fallback != null) {
                    fallback.invoke();
                }
                // The pair quality=super is passed through androidx.activity.o_2.f and given to
                // lf0 together with the key.
                new lf0(androidx.activity.o_2.f(new Pair("quality", "super")),
                        "ANIME_QUALITY_SELECTOR_SELECT_QUALITY").j();
                // g0 runs only after the settings change, the fallback and the lf0 call.
                sheet.g0();
                return;
            }
            case 5: {
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) target;
                int defaultIndex = EnhanceImageActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                new lf0("TUTORIAL_VIEW_SELECT_MODEL_CLICK_BUTTON").j();
                enhanceImageActivity.hideTutorialOverlay();
                return;
            }
            case 6: {
                HomeActivity homeActivity = (HomeActivity) target;
                int defaultMode = HomeActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.hideBanner();
                new lf0("TUTORIAL_VIEW_ADD_PHOTO_CLICK_DISMISS").j();
                homeActivity.getViewModel().dismissAddPhotoTutorial();
                return;
            }
            case 7: {
                // Case 7 reads the crop rectangle from the bound view; binding must be non-null,
                // so a click after it is cleared fails at checkNotNull.
                CropImageFragment cropImageFragment = (CropImageFragment) target;
                int defaultIndex = CropImageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                CropBinding cropBinding = cropImageFragment.binding;
                Intrinsics.checkNotNull(cropBinding);
                Rect cropRect = cropBinding.cropImageView.getCropRect();
                CropViewModel cropViewModel = cropImageFragment.getViewModel();
                cropViewModel.getClass();
                // Starts CropImageJob with the rectangle through kotlinx.coroutines.h_2.g in the
                // scope pb0.i returns for the view model; onClick does not wait for the job to
                // finish.
                kotlinx.coroutines.h_2.g(pb0.i(cropViewModel), null, 0,
                        new CropImageJob(cropRect, cropViewModel, null), 3);
                new lf0("REMOVEBG_RESULT_CROP_CLICK_DONE").j();
                return;
            }
            default: {
                // Any id outside 0 to 7 lands here and builds a confirm dialog from three string
                // resources, passing RevertAction and CancelRevertAction.INSTANCE as its two
                // actions.
                SkyWizardActivity skyWizardActivity = (SkyWizardActivity) target;
                int defaultValue = SkyWizardActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(skyWizardActivity, "this$0");
                String title = skyWizardActivity.getString(R.string.popup_revert_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.popup_revert_title)");
                String body = skyWizardActivity.getString(R.string.popup_revert_body);
                Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.popup_revert_body)");
                String button = skyWizardActivity.getString(R.string.popup_revert_button);
                Intrinsics.checkNotNullExpressionValue(button, "getString(R.string.popup_revert_button)");
                app.remove.base.DialogHelper.showConfirmDialog(skyWizardActivity, title, body, button,
                        new RevertAction(skyWizardActivity), CancelRevertAction.INSTANCE, 4);
                // Both lf0 calls follow the showConfirmDialog call, whichever action the user
                // later picks.
                new lf0("SKY_EDITOR_CLICK_REVERT").j();
                new lf0("SKY_EDITOR_REVERT_LAUNCH").j();
                return;
            }
        }
    }
}
