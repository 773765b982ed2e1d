package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.gms.internal.ads.tf2;

import app.remove.listener.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Epoxy model for the add-color tile. Only the nullness of clickListener takes part in equality
 * and hashing.
 */
public final class AddColorItemViewModel extends com.airbnb.epoxy.t_2 implements GeneratedModel<ColorItemView> {
    public View.OnClickListener clickListener = null;

    @Override
    public final void b(int i10, Object obj) {
        ColorItemView view = (ColorItemView) obj;
        u(i10, "The model was changed during the bind call.");
        // The listener stored on the view is applied as its click listener after binding.
        view.setOnClickListener(view.getClickListener());
    }

    public final AddColorItemViewModel setClickListener4(ActionClickListener actionClickListener) {
        q();
        this.clickListener = actionClickListener;
        return this;
    }

    public final AddColorItemViewModel setClickListener(View.OnClickListener listener) {
        q();
        this.clickListener = listener;
        return this;
    }

    public final AddColorItemViewModel setColorPickerId() {
        // Every instance gets the same fixed id, so a controller sees all of them as one item.
        m("color_picker_item");
        return this;
    }

    @Override
    public final void c(EpoxyController controller) {
        super.addTo(controller);
        d(controller);
    }

    @Override
    public final void a(Object view, int i10) {
        ColorItemView colorItemView = (ColorItemView) view;
        u(i10, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final int j(int i10) {
        return i10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddColorItemViewModel) || !super.equals(obj)) {
            return false;
        }
        AddColorItemViewModel other = (AddColorItemViewModel) obj;
        // Listeners compare only by nullness. Swapping one non-null listener for another is not a
        // change, and e leaves the old one on the view.
        return (this.clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final EpoxyModel l(long j10) {
        super.l(j10);
        return this;
    }

    @Override
    public final int hashCode() {
        // Adds 1 or 0 for the listener, matching what equals checks.
        return tf2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AddColorItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void e(EpoxyModel previousModel, Object obj) {
        ColorItemView view = (ColorItemView) obj;
        // Without a comparable previous model, the listener is always set.
        if (!(previousModel instanceof AddColorItemViewModel)) {
            view.setClickListener(this.clickListener);
            return;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Updated only when the listener switches between null and non-null.
        if ((onClickListener == null) != (((AddColorItemViewModel) previousModel).clickListener == null)) {
            view.setClickListener(onClickListener);
        }
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final void f(Object obj) {
        ColorItemView view = (ColorItemView) obj;
        view.setClickListener(this.clickListener);
    }

    @Override
    public final View h(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        ColorItemView colorItemView = new ColorItemView(context, null);
        // -2 is wrap_content for both width and height.
        colorItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return colorItemView;
    }

    @Override
    public final void t(Object obj) {
        ColorItemView view = (ColorItemView) obj;
        // Cleared on unbind so that a recycled view keeps no listener.
        view.setClickListener(null);
    }

    @Override
    public final int i() {
        // The view is built in code, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
