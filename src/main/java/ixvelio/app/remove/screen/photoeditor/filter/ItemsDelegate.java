/*
 * Delegate behind the controller's items property. It starts as an empty list, and its c override
 * calls requestModelBuild on the owning FilterMenuEpoxyController.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import com.google.android.gms.internal.ads.ze_2;

import java.util.Collections;

import kotlin.reflect.KProperty;

public final class ItemsDelegate extends ze_2 {
    public final FilterMenuEpoxyController controller;

    public ItemsDelegate(FilterMenuEpoxyController controller) {
        super(Collections.emptyList());
        this.controller = controller;
    }

    @Override
    public final void c(KProperty property) {
        this.controller.requestModelBuild();
    }
}
