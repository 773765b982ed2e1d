package app.remove.listener;

import android.view.View;

import app.dialog.CommonDialog;
import app.dialog.DialogHost;
import app.dialog.QualitySelectionDialog;
import app.dialog.RatingDialogFragment;

/**
 * Click handler of three dialogs; type selects the target: 1 closes the quality picker, 2 is the
 * rating prompt's first star, any other type runs the common dialog's secondary action.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                ((QualitySelectionDialog) target).f0();
                return;
            case 2:
                ((RatingDialogFragment) target).updateStars(1);
                return;
            default:
                CommonDialog dialog = (CommonDialog) target;
                DialogHost secondaryAction = dialog.secondaryAction;
                // Nothing happens when no secondary action is set.
                if (secondaryAction != null) {
                    secondaryAction.onShow(dialog.getDialog());
                }
        }
    }
}
