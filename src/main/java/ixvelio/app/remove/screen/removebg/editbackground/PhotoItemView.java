/*
 * Inflates the photo item layout into itself when constructed and exposes the binding publicly.
 * The setters only store the photo and thumbnail URLs, the tab, the selection and the listener in
 * public fields for whatever reads them.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.layout.binding.PhotoItemBinding;

/** One photo of an edit-background photo tab; its model binds the photo and the selection. */
public final class PhotoItemView extends FrameLayout {
    public final PhotoItemBinding binding;
    public String photoUrl;
    public String thumbnailUrl;
    public BackgroundCategory.ImageBackgroundCategory photoType;
    public boolean itemSelected;
    public View.OnClickListener clickListener;

    public PhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent with attach set to true adds the inflated layout as a child
        // of this FrameLayout, so no separate addView is needed.
        this.binding = PhotoItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setPhotoType(BackgroundCategory.ImageBackgroundCategory photoType) {
        this.photoType = photoType;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
