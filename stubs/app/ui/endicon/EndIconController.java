// Stand-in for material's EndIconDelegate (package-private there): the text field and its end icon view.
package app.ui.endicon;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconController {
    public final TextInputLayout textInputLayout;
    public final View endIconView;

    public EndIconController(TextInputLayout textInputLayout, View endIconView) {
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
    }
}
