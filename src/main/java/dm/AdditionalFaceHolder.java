/*
 * Keeps references to the views of one face-strip entry: Epoxy passes the inflated item to
 * bindView, which stores it and finds its image and subtitle by id.
 */
package dm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;

import ixvelio.app.remove.R;

/** The views of one entry of the enhance screen's face strip (layout additional_face_item). */
public final class AdditionalFaceHolder {
    /**
     * Private, so the outer class serves only as a namespace for Holder.
     */
    private AdditionalFaceHolder() {
    }

    public static final class Holder extends EpoxyHolder {
        public View root;
        public ImageView image;
        public TextView subtitle;

        @Override
        protected void bindView(View itemView) {
            root = itemView;
            image = itemView.findViewById(R.id.image);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }
}
