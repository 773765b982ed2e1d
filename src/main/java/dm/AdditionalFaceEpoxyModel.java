/*
 * Epoxy model for one entry of the face strip. Callers set the public fields, Epoxy inflates the
 * item layout and creates a holder, and bind pushes the fields into the holder's views each time
 * the row is shown. unbind clears only the click listener, so a recycled row keeps its last image
 * and text until it is bound again.
 */
package dm;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import coil.Coil;
import coil.request.ImageRequest;
import ixvelio.app.remove.R;

/**
 * One entry of the enhance screen's face strip: the whole image (originalImage) or one face
 * (faceImage), its subtitle, and whether it is selected or can be picked at all.
 */
public class AdditionalFaceEpoxyModel extends EpoxyModelWithHolder<AdditionalFaceHolder.Holder> {
    public String faceImage;
    public int faceId;
    public String originalImage;
    public String subtitle;
    public boolean selected;
    public boolean selectable;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.additional_face_item;
    }

    @Override
    protected AdditionalFaceHolder.Holder createNewHolder(ViewParent parent) {
        return new AdditionalFaceHolder.Holder();
    }

    @Override
    public void bind(AdditionalFaceHolder.Holder holder) {
        // Uses faceImage when it is set and falls back to originalImage, so the whole-image entry
        // leaves faceImage null. Coil loads the image asynchronously into the holder's image view.
        ImageRequest request = new ImageRequest.Builder(holder.image.getContext())
                .data(faceImage != null ? faceImage : originalImage)
                .target(holder.image)
                .build();
        Coil.imageLoader(holder.image.getContext()).enqueue(request);
        holder.subtitle.setText(subtitle);
        holder.root.setSelected(selected);
        // Entries that can't be picked are drawn at half opacity. The click listener is set below
        // whatever selectable is.
        holder.root.setAlpha(selectable ? 1f : 0.5f);
        holder.root.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(AdditionalFaceHolder.Holder holder) {
        // Dropping the listener stops a recycled view from calling back into the model it was last
        // bound to.
        holder.root.setOnClickListener(null);
    }
}
