/*
 * Turns a list of EditorTool values into one EditorNavigationItemViewModel per tool, marking the
 * one equal to the selected item and giving each a ToolClickListener. Three delegated properties
 * hold the items, the selected tool and the click callback, and each holder's c override requests
 * a model build. A click goes through handleToolClick to the private handler, which calls the
 * callback only for a tool that is not already selected and only when a callback is set.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.ads.ze_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import vi.Reflection;

public final class EditorNavigationEpoxyController extends EpoxyController {
    /**
     * Property references passed on every get and set; indices 0, 1 and 2 stand for items,
     * selectedItem and callbacks.
     */
    static final KProperty<Object>[] $$delegatedProperties;

    private final ze_2 callbacks$delegate;

    private final ze_2 items$delegate;

    private final ze_2 selectedItem$delegate;

    /**
     * Public entry point so that ToolClickListener can reach the private click handler.
     */
    public static final void handleToolClick(EditorNavigationEpoxyController editorNavigationEpoxyController, EditorTool editorTool, View view) {
        buildModels$lambda$4$lambda$3$lambda$2(editorNavigationEpoxyController, editorTool, view);
    }

    public EditorNavigationEpoxyController() {
        // Items start as an empty list; the selected item and the callbacks start as null.
        this.items$delegate = new EditorNavigationEpoxyController$ItemsDelegate(this);
        // Every change of these properties rebuilds the models
        this.selectedItem$delegate = new ze_2(null) {
            @Override
            public final void c(KProperty property) {
                Intrinsics.checkNotNullParameter(property, "property");
                EditorNavigationEpoxyController.this.requestModelBuild();
            }
        };
        this.callbacks$delegate = new ze_2(null) {
            @Override
            public final void c(KProperty property) {
                Intrinsics.checkNotNullParameter(property, "property");
                EditorNavigationEpoxyController.this.requestModelBuild();
            }
        };
    }

    public final List<EditorTool> getItems() {
        return (List) this.items$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setItems(List<? extends EditorTool> list) {
        // Rejects a null list, while the selected item and the callbacks both accept null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items$delegate.setValue(list, $$delegatedProperties[0]);
    }

    public final EditorTool getSelectedItem() {
        return (EditorTool) this.selectedItem$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setSelectedItem(EditorTool editorTool) {
        this.selectedItem$delegate.setValue(editorTool, $$delegatedProperties[1]);
    }

    public final Function1<EditorTool, Unit> getCallbacks() {
        return (Function1) this.callbacks$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setCallbacks(Function1<? super EditorTool, Unit> function1) {
        this.callbacks$delegate.setValue(function1, $$delegatedProperties[2]);
    }

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[3];
        // Built once when the class loads; the array order must match the indices the accessors
        // use.
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new vi.m_2(EditorNavigationEpoxyController.class, "items", "getItems()Ljava/util/List;");
        Reflection.factory.getClass();
        kPropertyArr[0] = mutablePropertyReference1Impl;
        kPropertyArr[1] = new vi.m_2(EditorNavigationEpoxyController.class, "selectedItem", "getSelectedItem()Lsnapedit/app/remove/screen/photoeditor/navigation/EditorTool;");
        kPropertyArr[2] = new vi.m_2(EditorNavigationEpoxyController.class, "callbacks", "getCallbacks()Lkotlin/jvm/functions/Function1;");
        $$delegatedProperties = kPropertyArr;
    }

    private static final void buildModels$lambda$4$lambda$3$lambda$2(EditorNavigationEpoxyController this$0, EditorTool $tool, View it) {
        Function1<EditorTool, Unit> callbacks;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($tool, "$tool");
        // Example: with CROP selected, a tap on CROP returns at once, while a tap on FILTER calls
        // the callback with FILTER. The selected item itself is not changed here.
        if (this$0.getSelectedItem() == $tool || (callbacks = this$0.getCallbacks()) == null) {
            return;
        }
        callbacks.invoke($tool);
    }

    @Override
    public void buildModels() {
        EditorNavigationEpoxyController editorNavigationEpoxyController = this;
        // Adds one model per tool, in list order.
        for (EditorTool editorTool : getItems()) {
            EditorNavigationItemViewModel editorNavigationItemViewModel = new EditorNavigationItemViewModel();
            EditorNavigationItemViewModel editorNavigationItemViewModel2 = editorNavigationItemViewModel;
            editorNavigationItemViewModel2.o(editorTool.titleRes);
            editorNavigationItemViewModel2.setItem(editorTool);
            // Identity comparison is enough because each enum constant is a single instance.
            editorNavigationItemViewModel.setSelected2(editorTool == getSelectedItem());
            // A new listener is made on every build, but the model's equals compares listeners
            // only by presence, so a new listener alone does not make a model count as changed.
            editorNavigationItemViewModel.clickListener(new ToolClickListener(this, editorTool));
            editorNavigationEpoxyController.add(editorNavigationItemViewModel);
        }
    }
}
