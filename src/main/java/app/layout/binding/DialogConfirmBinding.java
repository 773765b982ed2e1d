/*
 * Holds the confirm dialog's title, content, confirm and cancel labels, and the two layouts that
 * wrap the buttons, as final fields set once.
 */
package app.layout.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of dialog_confirm that ConfirmDialog uses. */
public final class DialogConfirmBinding {
    public final LinearLayout root;
    public final TextView cancelLabel;
    public final TextView confirmLabel;
    public final TextView contentLabel;
    public final TextView titleLabel;
    public final LinearLayout cancelLayout;
    public final LinearLayout confirmLayout;

    /**
     * The four TextViews come first, in the order cancel, confirm, content, title. The two
     * LinearLayouts come after them, cancel before confirm. Same-typed arguments in the wrong
     * order still compile.
     */
    public DialogConfirmBinding(LinearLayout root, TextView cancelLabel, TextView confirmLabel, TextView contentLabel, TextView titleLabel, LinearLayout cancelLayout, LinearLayout confirmLayout) {
        this.root = root;
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
        this.contentLabel = contentLabel;
        this.titleLabel = titleLabel;
        this.cancelLayout = cancelLayout;
        this.confirmLayout = confirmLayout;
    }
}
