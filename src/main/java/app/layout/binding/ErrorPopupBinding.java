/*
 * Keeps the error popup's root, image, title, content text and go-to-settings control as final
 * fields that the caller sets once.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of error_popup that ErrorPopupDialog uses. */
public final class ErrorPopupBinding {
    public final ConstraintLayout root;
    public final ImageView imgMain;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final LinearLayout vGoSetting;

    /**
     * tvContent is passed before tvTitle, and both are TextViews, so a swapped pair compiles and
     * shows text in the wrong place.
     */
    public ErrorPopupBinding(ConstraintLayout root, ImageView imgMain, TextView tvContent, TextView tvTitle, LinearLayout vGoSetting) {
        this.root = root;
        this.imgMain = imgMain;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vGoSetting = vGoSetting;
    }
}
