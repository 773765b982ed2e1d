// Adapter: epoxy's EpoxyModelWithHolder with the obfuscated member names the compiled models use (f bind, a/b pre- and
// post-bind, w createNewHolder, t unbind, i getDefaultLayout, c addTo, d addWithDebugValidation, l/o id, q onMutation,
// u validateStateHasNotChangedSinceAdded), handed on to the real ones.
package com.airbnb.epoxy;

import android.view.ViewParent;

public abstract class EpoxyModelWithHolderAdapter<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
    private boolean adding;

    public void a(Object holder, int position) {
    }

    public void b(int position, Object holder) {
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, T holder, int position) {
        a(holder, position);
    }

    public void handlePostBind(T holder, int position) {
        b(position, holder);
    }

    public abstract EpoxyHolder w();

    @Override
    @SuppressWarnings("unchecked")
    protected T createNewHolder(ViewParent parent) {
        return (T) w();
    }

    @Override
    public void bind(T holder) {
        f(holder);
    }

    public void f(T holder) {
        super.bind(holder);
    }

    @Override
    public void unbind(T holder) {
        t((EpoxyHolder) holder);
        t((Object) holder);
    }

    public void t(EpoxyHolder holder) {
    }

    public void t(Object holder) {
    }

    @Override
    protected int getDefaultLayout() {
        return i();
    }

    public abstract int i();

    /** The controller's addTo runs c; a c that calls super.addTo reaches the plain add here. */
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

    public EpoxyModel l(long id) {
        return super.id(id);
    }

    public EpoxyModel o(long id) {
        return super.id(id);
    }

    public final void q() {
        onMutation();
    }

    public final void u(int position, String descriptionOfChange) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position);
    }
}
