// Adapter: epoxy's EpoxyModel under an obfuscated name, with its obfuscated members handed on to the
// real ones (c addTo, f/e bind, t unbind, h buildView, i getDefaultLayout, j getSpanSize, k getViewType, l/m/n
// id, q onMutation, u validateStateHasNotChangedSinceAdded, d addWithDebugValidation, a/b the
// generated model's pre- and post-bind, field h the span size override).
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

public abstract class t_2<T> extends EpoxyModel<T> {
    /** Epoxy's SpanSizeOverrideCallback under an obfuscated name; d is getSpanSize. */
    public interface b_2 extends EpoxyModel.SpanSizeOverrideCallback {
        int d(int totalSpanCount, int position, int itemCount);

        @Override
        default int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return d(totalSpanCount, position, itemCount);
        }
    }

    public b_2 h;

    public void a(T view, int position) {
    }

    public void b(int position, T view) {
    }

    public void handlePreBind(EpoxyViewHolder holder, T view, int position) {
        a(view, position);
    }

    public void handlePostBind(T view, int position) {
        b(position, view);
    }

    private boolean adding;

    /**
     * The controller's addTo runs c, the model's own addTo; a c that calls super.addTo (as the
     * generated models do) reaches the plain add here instead of running c again.
     */
    @Override
    public void addTo(EpoxyController controller) {
        if (adding) {
            controller.addInternal(this);
            return;
        }
        adding = true;
        try {
            c(controller);
        } finally {
            adding = false;
        }
    }

    public void c(EpoxyController controller) {
        controller.addInternal(this);
    }

    public final void d(EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(T view) {
        f(view);
    }

    public void f(T view) {
        super.bind(view);
    }

    @Override
    public void bind(T view, EpoxyModel<?> previouslyBoundModel) {
        e(previouslyBoundModel, view);
    }

    public void e(EpoxyModel<?> previouslyBoundModel, T view) {
        super.bind(view, previouslyBoundModel);
    }

    @Override
    public void unbind(T view) {
        t(view);
    }

    public void t(T view) {
        super.unbind(view);
    }

    @Override
    public View buildView(ViewGroup parent) {
        return h(parent);
    }

    public View h(ViewGroup parent) {
        return super.buildView(parent);
    }

    @Override
    protected int getDefaultLayout() {
        return i();
    }

    public int i() {
        throw new IllegalStateException("The model gives no layout");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return h != null ? h.d(totalSpanCount, position, itemCount) : j(totalSpanCount);
    }

    public int j(int totalSpanCount) {
        return 1;
    }

    @Override
    protected int getViewType() {
        return k();
    }

    public int k() {
        return super.getViewType();
    }

    public EpoxyModel l(long id) {
        return super.id(id);
    }

    public EpoxyModel m(CharSequence key) {
        return super.id(key);
    }

    public EpoxyModel n(CharSequence key, CharSequence... otherKeys) {
        return super.id(key, otherKeys);
    }

    public EpoxyModel n(CharSequence key, long id) {
        return super.id(key, id);
    }

    public final void q() {
        onMutation();
    }

    public final void u(int position, String descriptionOfChange) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position);
    }
}
