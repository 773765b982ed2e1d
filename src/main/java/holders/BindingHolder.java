package holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

/** An Epoxy holder whose views are looked up by id, once, when first read. */
public abstract class BindingHolder extends EpoxyHolder {
    private View itemView;

    @Override
    protected void bindView(View itemView) {
        this.itemView = itemView;
    }

    protected final ViewProperty bindView(int id) {
        return new ViewProperty(id);
    }

    /** One view of the holder's item, found by its id. */
    public static final class ViewProperty {
        private final int id;
        private View view;

        ViewProperty(int id) {
            this.id = id;
        }

        public View getValue(BindingHolder holder, Object property) {
            if (this.view == null) {
                View found = holder.itemView.findViewById(this.id);
                if (found == null) {
                    throw new IllegalStateException("View ID " + this.id + " for '" + property + "' not found.");
                }
                this.view = found;
            }
            return this.view;
        }
    }
}
