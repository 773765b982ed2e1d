/*
 * Keeps the common dialog's root, icon, title, content text and two action buttons as final
 * fields, filled once by the caller's constructor call.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/** Views of dialog_common that CommonDialog uses. */
public final class CommonDialogBinding {
    public final LinearLayout root;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final AppCompatButton vPrimary;
    public final AppCompatButton vSecondary;

    /**
     * tvContent comes before tvTitle, and both are TextViews, so passing the two the other way
     * round still compiles and would put text in the wrong view.
     */
    public CommonDialogBinding(LinearLayout root, ImageView ivIcon, TextView tvContent, TextView tvTitle, AppCompatButton vPrimary, AppCompatButton vSecondary) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vPrimary = vPrimary;
        this.vSecondary = vSecondary;
    }
}
