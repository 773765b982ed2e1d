// Adapter: epoxy's OnModelClickListener under an obfuscated name; c is onClick (the app's models
// are t_2s).
package com.airbnb.epoxy;

import android.view.View;

public interface k0_2<T extends EpoxyModel<?>, V> extends OnModelClickListener<T, V> {
    void c(t_2 model, Object parentView, View clickedView, int position);

    @Override
    default void onClick(T model, V parentView, View clickedView, int position) {
        c((t_2) model, parentView, clickedView, position);
    }
}
