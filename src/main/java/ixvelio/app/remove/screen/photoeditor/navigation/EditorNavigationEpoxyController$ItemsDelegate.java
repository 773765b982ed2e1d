/*
 * Property holder for the controller's items list. It starts from an empty list, and its override
 * of c asks the owning controller to rebuild its Epoxy models.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import com.google.android.gms.internal.ads.ze_2;

import kotlin.collections.EmptyList;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class EditorNavigationEpoxyController$ItemsDelegate extends ze_2 {
    public final EditorNavigationEpoxyController this$0;

    public EditorNavigationEpoxyController$ItemsDelegate(EditorNavigationEpoxyController controller) {
        // Because the list starts empty, buildModels adds no models until setItems is called.
        super(EmptyList.INSTANCE);
        this.this$0 = controller;
    }

    @Override
    public final void c(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this$0.requestModelBuild();
    }
}
