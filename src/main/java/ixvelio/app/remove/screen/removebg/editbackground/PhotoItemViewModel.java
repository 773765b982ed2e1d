package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.layout.binding.PhotoItemBinding;
import app.callbacks.MultiCallbackAdapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.google.android.gms.internal.ads.rj_2;
import com.google.android.gms.internal.ads.tf2;
import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;
import imagerequest.ImageRequest;

import java.util.BitSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy model for PhotoItemView. photoUrl, thumbnailUrl and photoType are required. itemSelected
 * defaults to false and the click listener to null.
 */
public final class PhotoItemViewModel extends com.airbnb.epoxy.t_2
        implements GeneratedModel<PhotoItemView> {
    /**
     * Bits 0, 1 and 2 record that photoUrl, thumbnailUrl and photoType were set, and addTo checks
     * them. A URL set to null still counts as set.
     */
    public final BitSet requiredFlags = new BitSet(5);
    public String photoUrl_String;
    public String thumbnailUrl_String;
    public BackgroundCategory.ImageBackgroundCategory photoType_Photo;
    public boolean itemSelected_Boolean = false;
    public WrappedEpoxyModelClickListener clickListener_OnClickListener = null;

    @Override
    public final void a(Object o, int position) {
        this.u(position, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Each setter calls onMutation before assigning. Epoxy's check against changing an already
     * added model therefore runs before the value changes.
     */
    public final PhotoItemViewModel y(String photoUrl) {
        requiredFlags.set(0);
        onMutation();
        photoUrl_String = photoUrl;
        return this;
    }

    public final PhotoItemViewModel z(String thumbnailUrl) {
        requiredFlags.set(1);
        onMutation();
        thumbnailUrl_String = thumbnailUrl;
        return this;
    }

    public final PhotoItemViewModel w(boolean itemSelected) {
        onMutation();
        itemSelected_Boolean = itemSelected;
        return this;
    }

    /**
     * A new wrapper is made on every call. Diffing and equals only look at whether a listener is
     * present. Swapping one listener for another does not rebind it on an existing view.
     */
    public final PhotoItemViewModel v(MultiCallbackAdapter listener) {
        onMutation();
        clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    /**
     * Unlike the URL setters, this one rejects null, and it does so before the required bit is
     * set.
     */
    public final PhotoItemViewModel x(BackgroundCategory.ImageBackgroundCategory photoType) {
        if (photoType == null) {
            throw new IllegalArgumentException("photoType cannot be null");
        }
        requiredFlags.set(2);
        onMutation();
        photoType_Photo = photoType;
        return this;
    }

    // The setters and getters under the names the Kotlin controller uses.
    public final PhotoItemViewModel photoUrl(String photoUrl) {
        return y(photoUrl);
    }

    public final String photoUrl() {
        return photoUrl_String;
    }

    public final PhotoItemViewModel thumbnailUrl(String thumbnailUrl) {
        return z(thumbnailUrl);
    }

    public final PhotoItemViewModel selected(boolean itemSelected) {
        return w(itemSelected);
    }

    public final PhotoItemViewModel photoType(BackgroundCategory.ImageBackgroundCategory photoType) {
        return x(photoType);
    }

    public final BackgroundCategory.ImageBackgroundCategory photoType() {
        return photoType_Photo;
    }

    public final PhotoItemViewModel setClickListener(OnModelClickListener<PhotoItemViewModel, PhotoItemView> listener) {
        onMutation();
        clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // The view is built in code with wrap_content size, which is why getDefaultLayout throws.
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        PhotoItemView view = new PhotoItemView(context, null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void b(final int position, Object o) {
        PhotoItemView view = (PhotoItemView) o;
        this.u(position, "The model was changed during the bind call.");
        PhotoItemBinding binding = view.binding;
        ShapeableImageView shapeableImageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imageView");
        String url = view.getThumbnailUrl();
        ImageLoader imageLoader = rj_2.b(shapeableImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
        builder.data = url;
        builder.target(shapeableImageView);
        imageLoader.enqueue(builder.build());
        // Both selection overlays follow itemSelected together: VISIBLE when selected, GONE
        // otherwise.
        View view1 = binding.selectedBg1;
        Intrinsics.checkNotNullExpressionValue(view1, "binding.selectedBg1");
        view1.setVisibility(view.itemSelected ? View.VISIBLE : View.GONE);
        View view2 = binding.selectedBg2;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.selectedBg2");
        view2.setVisibility(view.itemSelected ? View.VISIBLE : View.GONE);
        // The listener comes from the view's field, which bind or e has just set from this model.
        view.setOnClickListener(view.clickListener);
    }

    @Override
    public final void unbind(Object o) {
        ((PhotoItemView) o).setClickListener(null);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is added before the required checks, so a missing value throws only after the
        // model is already in the controller.
        super.c(controller);
        addWithDebugValidation(controller);
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPhotoUrl");
        }
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setThumbnailUrl");
        }
        if (!requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for setPhotoType");
        }
    }

    @Override
    public final void e(EpoxyModel previousModel, Object o) {
        PhotoItemView view = (PhotoItemView) o;
        if (!(previousModel instanceof PhotoItemViewModel)) {
            view.setPhotoUrl(photoUrl_String);
            view.setThumbnailUrl(thumbnailUrl_String);
            view.setClickListener(clickListener_OnClickListener);
            view.setItemSelected(itemSelected_Boolean);
            view.setPhotoType(photoType_Photo);
            return;
        }
        PhotoItemViewModel that = (PhotoItemViewModel) previousModel;
        if ((photoUrl_String != null ? !photoUrl_String.equals(that.photoUrl_String) : that.photoUrl_String != null)) {
            view.setPhotoUrl(photoUrl_String);
        }
        if ((thumbnailUrl_String != null ? !thumbnailUrl_String.equals(that.thumbnailUrl_String) : that.thumbnailUrl_String != null)) {
            view.setThumbnailUrl(thumbnailUrl_String);
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            view.setClickListener(clickListener_OnClickListener);
        }
        if (itemSelected_Boolean != that.itemSelected_Boolean) {
            view.setItemSelected(itemSelected_Boolean);
        }
        if ((photoType_Photo != null ? !photoType_Photo.equals(that.photoType_Photo) : that.photoType_Photo != null)) {
            view.setPhotoType(photoType_Photo);
        }
    }

    @Override
    public final void bind(Object o) {
        PhotoItemView view = (PhotoItemView) o;
        view.setPhotoUrl(photoUrl_String);
        view.setThumbnailUrl(thumbnailUrl_String);
        view.setClickListener(clickListener_OnClickListener);
        view.setItemSelected(itemSelected_Boolean);
        view.setPhotoType(photoType_Photo);
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int j(int totalSpanCount) {
        return totalSpanCount;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhotoItemViewModel)) return false;
        if (!super.equals(o)) return false;
        PhotoItemViewModel that = (PhotoItemViewModel) o;
        if ((photoUrl_String != null ? !photoUrl_String.equals(that.photoUrl_String) : that.photoUrl_String != null))
            return false;
        if ((thumbnailUrl_String != null ? !thumbnailUrl_String.equals(that.thumbnailUrl_String) : that.thumbnailUrl_String != null))
            return false;
        if ((photoType_Photo != null ? !photoType_Photo.equals(that.photoType_Photo) : that.photoType_Photo != null))
            return false;
        if (itemSelected_Boolean != that.itemSelected_Boolean) return false;
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares, so equal models hash alike. The listener
        // adds 1 if present and 0 if not.
        int result = tf2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (photoUrl_String != null ? photoUrl_String.hashCode() : 0));
        result = 31 * (result + (thumbnailUrl_String != null ? thumbnailUrl_String.hashCode() : 0));
        result = 31 * (result + (photoType_Photo != null ? photoType_Photo.hashCode() : 0));
        result = 31 * (result + (itemSelected_Boolean ? 1 : 0));
        result = result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PhotoItemViewModel_{" +
                "photoUrl_String=" + photoUrl_String +
                ", thumbnailUrl_String=" + thumbnailUrl_String +
                ", photoType_Photo=" + photoType_Photo +
                ", itemSelected_Boolean=" + itemSelected_Boolean +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }
}
