/*
 * Holds the enhanced-image download dialog's root, two dividers, sale badge and the free and pro
 * option layouts as final fields set once.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of download_enhance_image_selection_dialog that EnhanceSelectionDialog uses. */
public final class EnhanceSelectionBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final View divider2;
    public final TextView saleBadge;
    public final ConstraintLayout vFree;
    public final ConstraintLayout vPro;

    /**
     * divider and divider2 are both Views, and vFree and vPro are both ConstraintLayouts, so
     * passing either pair in the wrong order still compiles.
     */
    public EnhanceSelectionBinding(ConstraintLayout root, View divider, View divider2, TextView saleBadge, ConstraintLayout vFree, ConstraintLayout vPro) {
        this.root = root;
        this.divider = divider;
        this.divider2 = divider2;
        this.saleBadge = saleBadge;
        this.vFree = vFree;
        this.vPro = vPro;
    }
}
