/*
 * Routes clicks for several screens and dialogs through one listener type. Each instance stores a
 * target and an action id, and onClick casts the target to the class that id expects and runs that
 * screen's step. Ids 0 to 6 have fixed branches, and any other id is taken as the settings
 * screen's rate action, so a mismatched pair fails with a ClassCastException. Action 3 calls the
 * listener field of an EnhanceSelectionDialog, which ViewClickHandler action 9 sets to an
 * EditBackgroundListener when it creates such a dialog.
 */
package app.remove.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.lf0;

import app.dialog.ConfirmDialog;
import app.dialog.EnhanceSelectionDialog;
import app.dialog.RatingDialogFragment;

import app.editor.navigation.EmptyAction;
import app.editor.navigation.ResetEditorAction;

import databinding.ImagePickerBinding;

import app.remove.base.BaseActivity;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class ActionClickListener2 implements View.OnClickListener{
    /**
     * Chooses the branch in onClick; values outside 0 to 6 all fall through to the settings rate
     * branch.
     */
    public final int actionId;
    /**
     * Stored as Object and cast per branch, so the caller must pass a target whose class matches
     * actionId.
     */
    public final Object target;

    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                ControlsLayoutManager.onViewClicked((ControlsLayoutManager) target, view);
                return;
            case 1:
                final ConfirmDialog confirmDialog = (ConfirmDialog) target;
                confirmDialog.h0(false, false);
                kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback = confirmDialog.onDismissCallback;
                // The dismiss callback is optional; when it is null the click does only the
                // h0(false, false) step.
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                    return;
                }
                return;
            case 2:
                final RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) target;
                int rating = ratingDialogFragment.rating;
                // Only a rating of exactly 5 goes to the store page. Ratings 1 to 4 take the email
                // branch, and 0 or below means nothing was picked, so only a toast is shown and
                // the dialog stays as it is.
                if (rating == 5) {
                    Analytics.logEvent("POPUP_RATE_APP_CLICK_LIKE");
                    // If e0 throws ActivityNotFoundException for the market-scheme intent, the
                    // catch retries with a web address for the same package.
                    try {
                        ratingDialogFragment.e0(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ixvelio.app.remove")));
                    } catch (ActivityNotFoundException e) {
                        ratingDialogFragment.e0(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.remove")));
                    }

                    // Both rating branches set submitted_rating in the snap_edit preferences;
                    // apply() writes in the background without blocking the click.
                    IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("submitted_rating", true).apply();
                    ui.a_2<ii.l_2> ratingCallback = ratingDialogFragment.onRatingCallback;
                    if (ratingCallback != null) {
                        ratingCallback.k();
                    }
                    ratingDialogFragment.h0(false, false);
                    return;
                } else if (rating > 0) {
                    Analytics.logEvent("POPUP_RATE_APP_CLICK_DISLIKE");
                    // In this branch the callback runs before the preference is written, the
                    // reverse of the five-star branch.
                    ui.a_2<ii.l_2> ratingCallback = ratingDialogFragment.onRatingCallback;
                    if (ratingCallback != null) {
                        ratingCallback.k();
                    }
                    IxveLioApplication.Companion.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putBoolean("submitted_rating", true).apply();
                    Context context = ratingDialogFragment.a0();
                    // The subject resource is formatted with a fixed text argument, and the result
                    // is passed to lb0.k with the dialog's a0() context.
                    String subject = ratingDialogFragment.w(R.string.rating_email_subject, "4.0.3");
                    lb0.k(context, subject);
                    ratingDialogFragment.h0(false, false);
                    return;
                } else {
                    // The duration value 1 is Toast.LENGTH_LONG.
                    Toast.makeText(ratingDialogFragment.Z(), R.string.popup_rating_toast_no_rating, 1).show();
                    return;
                }
            case 3:
                EnhanceSelectionDialog enhanceSelectionDialog = (EnhanceSelectionDialog) target;
                String service = enhanceSelectionDialog.getService();
                lf0 event = new lf0("POPUP_SELECT_TIER_TAP", null);
                // The tap is logged with the tier fixed to pro and the dialog's getService() value
                // as service_mode, before the listener and then f0 run.
                event.g(androidx.activity.o_2.f(new kotlin.Pair<>("tier", "pro"), new kotlin.Pair<>("service_mode", service)));
                event.j();
                EnhanceSelectionDialog.Listener listener = enhanceSelectionDialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                enhanceSelectionDialog.f0();
                return;
            case 4:
                EditorActivity editorActivity = (EditorActivity) target;
                new lf0("LOCAL_EDITOR_CLICK_RESET").j();
                String string = editorActivity.getString(R.string.popup_revert_title);
                String string2 = editorActivity.getString(R.string.popup_revert_body);
                String string3 = editorActivity.getString(R.string.popup_revert_button);
                // The reset is not run here: a ResetEditorAction bound to this activity is handed
                // to the dialog helper together with the revert texts.
                app.remove.base.DialogHelper.showConfirmDialog(editorActivity, string, string2, string3, new ResetEditorAction(editorActivity), EmptyAction.instance, 4);
                return;
            case 5:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) target;
                ImagePickerBinding imagePickerBinding = imagePickerActivity.binding;
                View layoutAlbum = imagePickerBinding.layoutAlbum;
                // Visibility 0 is View.VISIBLE, so a shown album layout gets false and a hidden or
                // gone one gets true, which flips it on each click.
                imagePickerActivity.toggleAlbumLayout(!(layoutAlbum.getVisibility() == 0));
                return;
            case 6:
                EditBackgroundView editBackgroundView = (EditBackgroundView) target;
                SnapLayerImageView snapLayerImageView = editBackgroundView.binding.imgOriginalContainer;
                // GONE, so the hidden overlay also takes no layout space.
                snapLayerImageView.overlayView.setVisibility(View.GONE);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                new lf0("SETTING_CLICK_RATE").j();
                // Logs the rate click, then passes a new RatingDialogFragment, built with false,
                // to n0 together with G() and the tag RatingDialogFragment.
                RatingDialogFragment.Factory.newInstance(false).n0(settingActivity.G(), "RatingDialogFragment");
                return;
        }
    }
}
