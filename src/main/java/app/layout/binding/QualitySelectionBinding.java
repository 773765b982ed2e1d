/*
 * Holds the download quality dialog's root, three dividers, close button, pro badge, quality and
 * sale labels, and the best, high and standard option layouts. All are final fields set once by
 * the caller's constructor call, with no lookup here.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of download_image_selection_dialog that QualitySelectionDialog uses. */
public final class QualitySelectionBinding {
    public final ConstraintLayout root;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final ImageButton ibClose;
    public final ImageView ivProBadge;
    public final TextView textBestQuality;
    public final TextView textHighQuality;
    public final TextView saleBadge;
    public final ConstraintLayout vBestQuality;
    public final ConstraintLayout vHighQuality;
    public final ConstraintLayout vStandardQuality;

    /**
     * Twelve arguments with many sharing a type: three dividers as Views, then textBestQuality,
     * textHighQuality and saleBadge as TextViews, then three ConstraintLayouts in the order best,
     * high, standard. Any same-typed swap compiles and binds the wrong view.
     */
    public QualitySelectionBinding(ConstraintLayout root, View divider1, View divider2, View divider3, ImageButton ibClose, ImageView ivProBadge, TextView textBestQuality, TextView textHighQuality, TextView saleBadge, ConstraintLayout vBestQuality, ConstraintLayout vHighQuality, ConstraintLayout vStandardQuality) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.ibClose = ibClose;
        this.ivProBadge = ivProBadge;
        this.textBestQuality = textBestQuality;
        this.textHighQuality = textHighQuality;
        this.saleBadge = saleBadge;
        this.vBestQuality = vBestQuality;
        this.vHighQuality = vHighQuality;
        this.vStandardQuality = vStandardQuality;
    }
}
