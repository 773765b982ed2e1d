/*
 * Binds one style entry into effect_item_view: bind starts a Coil load of the thumbnail, sets the
 * name and selected state and attaches the click listener, and unbind detaches it. equals and
 * hashCode leave out the listener, so a model that differs only in its listener counts as
 * unchanged when Epoxy diffs.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

import coil.Coil;
import coil.request.ImageRequest;
import ixvelio.app.remove.R;

/** One style of the restyle screen's style strip: its thumbnail and name, marked when selected. */
public class EffectItemModel extends EpoxyModel<View> {
    public String thumbnailUrl;
    public String name;
    public boolean selected;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.effect_item_view;
    }

    @Override
    public void bind(View view) {
        ImageView image = view.findViewById(R.id.image);
        // The load runs asynchronously and is delivered to the image view when it finishes.
        Coil.imageLoader(view.getContext()).enqueue(
                new ImageRequest.Builder(view.getContext()).data(thumbnailUrl).target(image).build());
        ((TextView) view.findViewById(R.id.title)).setText(name);
        // setSelected also reaches the child views, so selected-state drawables in the layout can
        // mark the chosen style.
        view.setSelected(selected);
        view.setOnClickListener(clickListener);
    }

    /** What is shown, selected included, so that Epoxy rebinds an item whose look changed. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EffectItemModel) || !super.equals(o)) return false;
        EffectItemModel that = (EffectItemModel) o;
        return selected == that.selected && Objects.equals(thumbnailUrl, that.thumbnailUrl) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), thumbnailUrl, name, selected);
    }

    @Override
    public void unbind(View view) {
        // Clears the listener, so a recycled view does not call this model's click handler.
        view.setOnClickListener(null);
    }
}
