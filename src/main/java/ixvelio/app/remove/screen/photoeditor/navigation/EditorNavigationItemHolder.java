/*
 * View holder for one tool item. It binds the container, icon and title views by id through
 * bindView and exposes their property references for getValue calls. Index 0 is the container, 1
 * the icon and 2 the title; EditorNavigationItemViewBase reads them by these indices, so the array
 * order and the field order must stay in step.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import holders.BindingHolder;

import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import vi.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class EditorNavigationItemHolder extends BindingHolder {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * These ids must exist in the editor_item_view layout that EditorNavigationItemViewModel
     * supplies.
     */
    public final BindingHolder.ViewProperty container = bindView(R.id.container);
    public final BindingHolder.ViewProperty icon = bindView(R.id.icon);
    public final BindingHolder.ViewProperty title = bindView(R.id.title);

    public EditorNavigationItemHolder() {
    }

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(EditorNavigationItemHolder.class, "container", "getContainer()Landroid/view/View;", 0);
        ReflectionFactory reflectionFactory = Reflection.factory;
        reflectionFactory.getClass();
        // Holds three references, one for each bound view.
        KProperty<Object>[] kPropertyArr = new KProperty[3];
        kPropertyArr[0] = propertyReference1Impl;
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(EditorNavigationItemHolder.class, "icon", "getIcon()Landroid/widget/ImageView;", 0);
        reflectionFactory.getClass();
        kPropertyArr[1] = propertyReference1Impl2;
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(EditorNavigationItemHolder.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        reflectionFactory.getClass();
        kPropertyArr[2] = propertyReference1Impl3;
        $$delegatedProperties = kPropertyArr;
    }
}
