/*
 * Dispatches a click by the type fixed at construction, casting target to the class that type
 * expects. Type 0 confirms the standard tier in a quality dialog, 1 sets a rating of two stars,
 * and 2 runs a common dialog's primary action. Type 3 closes the color picker, while 4 and any
 * other value handle back navigation in the image picker and the background-removal editor. A
 * mismatched target throws ClassCastException on click.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.lf0;

import colorpicker.ColorPickerDialog;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    QualitySelectionDialog dialog = (QualitySelectionDialog) target;
                    // The session id is read from the dialog's sessionId holder and passed as the
                    // event's second argument. Tier and service_mode are fixed to "standard" and
                    // "remove_object".
                    String sessionId = (String) dialog.sessionId.getValue();
                    lf0 event = new lf0("POPUP_SELECT_TIER_TAP", sessionId);
                    event.g(androidx.activity.o_2.f(new kotlin.Pair<>("tier", "standard"),
                            new kotlin.Pair<>("service_mode", "remove_object")));
                    event.j();
                    // The confirm callback runs before f0() and is skipped when unset.
                    kotlin.jvm.functions.Function0<kotlin.Unit> callback = dialog.onConfirmCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    dialog.f0();
                    return;
                }
            case 1:
                {
                    RatingDialogFragment dialog = (RatingDialogFragment) target;
                    dialog.updateStars(2);
                    return;
                }
            case 2:
                {
                    CommonDialog dialog = (CommonDialog) target;
                    DialogHost primaryAction = dialog.primaryAction;
                    if (primaryAction != null) {
                        // Passes the dialog's H0 to onShow; with no primaryAction the click does
                        // nothing.
                        primaryAction.onShow(dialog.H0);
                    }
                    return;
                }
            case 3:
                {
                    DialogFragment dialog = (ColorPickerDialog) target;
                    // The dialog is dismissed first, then the close event is built and j() is
                    // called on it.
                    dialog.dismissAllowingStateLoss();
                    new lf0("REMOVEBG_EDITBG_COLOR_PICKER_CLOSE").j();
                    return;
                }
            case 4:
                {
                    ImagePickerActivity activity = (ImagePickerActivity) target;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
                    fragment.handleBackPress();
                    return;
                }
        }
    }
}
