/*
 * Card that inflates the add-color item layout into itself and requires its image view to be
 * present. It then styles itself with the default card elevation, a corner radius and the theme's
 * selectableItemBackground as foreground. The click listener is only stored in a field: setting it
 * does not register it with the view, so it takes effect only where a caller passes
 * getClickListener on.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

public final class ColorItemView extends CardView {
    public View.OnClickListener clickListener;

    public ColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.add_color_item_view, this);
        // A null lookup for the image view throws, naming the expected id's resource name.
        if (((ShapeableImageView) ng.w_2.g(R.id.image_view, this)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.image_view)));
        }
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
        setRadius(getResources().getDimensionPixelSize(R.dimen.margin_3));
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId holds the drawable the theme attribute points to,
        // which is then loaded as the card's foreground.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        int resourceId = typedValue.resourceId;
        Object compatState = d0.a_2.a;
        setForeground(d0.a_2.c_2.b(context, resourceId));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
