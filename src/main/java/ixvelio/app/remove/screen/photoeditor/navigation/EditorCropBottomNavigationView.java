/*
 * Bottom bar for the crop step. The constructor inflates the crop layout into this view, looks up
 * the close icon and the apply text, and wraps them in a binding; the two setters attach click
 * listeners to those views. If either view is missing, construction throws a NullPointerException
 * naming the first missing id, so the layout must contain both.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewBindings;

import databinding.EditorBottomNavigationCropBinding;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditorCropBottomNavigationView extends ConstraintLayout {
    public final EditorBottomNavigationCropBinding binding;

    public EditorCropBottomNavigationView(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the layout's children to it, which is why
        // the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.editor_bottom_navigation_crop, this);
        // Tracks which view id is looked up, for the error message when it is missing
        int id = R.id.ic_crop_close;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(R.id.ic_crop_close, this);
        if (closeIcon != null) {
            // The id is updated before the second lookup so the error names the view that is
            // actually missing. For example, if the close icon is found but the apply text is not,
            // the message names tv_crop_apply.
            id = R.id.tv_crop_apply;
            TextView applyText = (TextView) ViewBindings.findChildViewById(R.id.tv_crop_apply, this);
            if (applyText != null) {
                this.binding = new EditorBottomNavigationCropBinding(this, closeIcon, applyText);
                return;
            }
        }
        // Reached only when a lookup returned null; the full resource name goes into the exception
        // message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOnCloseClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The binding is always set once the constructor returns, so neither setter needs a null
        // check.
        this.binding.icCropClose.setOnClickListener(listener);
    }

    public final void setOnApplyClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.tvCropApply.setOnClickListener(listener);
    }
}
