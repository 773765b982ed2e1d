/*
 * Builds one Epoxy model per filter item, with a spacer model between neighbours, and handles taps
 * on those models. Four delegated properties hold the state: the items, their preview uris, the
 * selected item and a callback. Each delegate's c override calls requestModelBuild. A tap goes
 * through onItemClick, which flips or sets the item's active flag, stores it as selected and
 * passes it with a changed flag to the callback.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.internal.ads.ze_2;

import filterhelpers.FilterHelpers;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import ixvelio.app.remove.screen.removebg.editbackground.Space8dpModel_;

public final class FilterMenuEpoxyController extends EpoxyController {
    /**
     * Every getter and setter indexes into this array in a fixed order: 0 items, 1 uris, 2
     * selectedItem, 3 callbacks.
     */
    static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Items start as an empty list (see ItemsDelegate), while uris, selection and callbacks start
     * as null.
     */
    private final ze_2 items$delegate = new ItemsDelegate(this);
    private final ze_2 uris$delegate;
    private final ze_2 selectedItem$delegate;
    private final ze_2 callbacks$delegate;

    static {
        MutablePropertyReference1Impl itemsProperty = new MutablePropertyReference1Impl(FilterMenuEpoxyController.class, "items", "getItems()Ljava/util/List;", 0);
        $$delegatedProperties = new KProperty[]{itemsProperty, new MutablePropertyReference1Impl(FilterMenuEpoxyController.class, "uris", "getUris()Ljava/util/List;", 0), new MutablePropertyReference1Impl(FilterMenuEpoxyController.class, "selectedItem", "getSelectedItem()Lsnapedit/app/remove/screen/photoeditor/filter/FilterItem;", 0), new MutablePropertyReference1Impl(FilterMenuEpoxyController.class, "callbacks", "getCallbacks()Lkotlin/jvm/functions/Function2;", 0)};
    }

    public FilterMenuEpoxyController() {
        // Like ItemsDelegate, each of these anonymous delegates calls requestModelBuild from its c
        // override.
        this.uris$delegate = new ze_2(null) {
            @Override
            public final void c(KProperty property) {
                FilterMenuEpoxyController.this.requestModelBuild();
            }
        };
        this.selectedItem$delegate = new ze_2(null) {
            @Override
            public final void c(KProperty property) {
                FilterMenuEpoxyController.this.requestModelBuild();
            }
        };
        this.callbacks$delegate = new ze_2(null) {
            @Override
            public final void c(KProperty property) {
                FilterMenuEpoxyController.this.requestModelBuild();
            }
        };
    }

    @Override
    public void buildModels() {
        // The index is tracked by hand so filterView can pick the matching uri; the negative check
        // only fires if the counter has wrapped past Integer.MAX_VALUE.
        int index = 0;
        for (Object obj : getItems()) {
            int nextIndex = index + 1;
            if (index < 0) {
                FilterHelpers.throwIndexOverflow();
                throw null;
            }
            FilterItem filterItem = (FilterItem) obj;
            // The none filter gets its own model, with no uri, selection or setting state.
            if (FilterHelpers.isNone(filterItem)) {
                filterNoneView(filterItem);
            } else {
                filterView(filterItem, index);
            }
            // A spacer follows every item but the last, so 3 items give 2 spacers. The space_
            // prefix keeps its id distinct from the item's own model id.
            if (index < getItems().size() - 1) {
                Space8dpModel_ space8dpModel_ = new Space8dpModel_();
                space8dpModel_.id("space_" + filterItem.id);
                add(space8dpModel_);
            }
            index = nextIndex;
        }
    }

    public final Function2<FilterItem, Boolean, Unit> getCallbacks() {
        return (Function2) this.callbacks$delegate.b(this, $$delegatedProperties[3]);
    }

    public final List<FilterItem> getItems() {
        return (List) this.items$delegate.b(this, $$delegatedProperties[0]);
    }

    public final FilterItem getSelectedItem() {
        return (FilterItem) this.selectedItem$delegate.b(this, $$delegatedProperties[2]);
    }

    public final List<Uri> getUris() {
        return (List) this.uris$delegate.b(this, $$delegatedProperties[1]);
    }

    public final void setCallbacks(Function2<? super FilterItem, ? super Boolean, Unit> callbacks) {
        this.callbacks$delegate.a(callbacks, $$delegatedProperties[3]);
    }

    public final void setItems(List<? extends FilterItem> list) {
        this.items$delegate.a(list, $$delegatedProperties[0]);
    }

    public final void setSelectedItem(FilterItem filterItem) {
        this.selectedItem$delegate.a(filterItem, $$delegatedProperties[2]);
    }

    public final void setUris(List<? extends Uri> list) {
        this.uris$delegate.a(list, $$delegatedProperties[1]);
    }

    private final void filterNoneView(FilterItem filterItem) {
        NoneFilterModel_ noneFilterModel_ = new NoneFilterModel_();
        noneFilterModel_.id(filterItem.id);
        noneFilterModel_.clickListener((model, parentView, clickedView, position) -> onItemClick(filterItem));
        add(noneFilterModel_);
    }

    private final void filterView(FilterItem filterItem, int index) {
        // Selection is decided by equals against the selected item, so a null selection marks
        // nothing.
        boolean selected = Intrinsics.areEqual(filterItem, getSelectedItem());
        // The setting indicator shows only on the selected item, and only when it has a setting
        // and its active flag is on.
        boolean settingActive = selected && !(filterItem.setting == null) && filterItem.active;
        FilterItemModel_ filterItemModel_ = new FilterItemModel_();
        filterItemModel_.id(filterItem.id);
        filterItemModel_.item(filterItem);
        // The uri is picked by the item's position in the list, not by its id.
        filterItemModel_.uri(getUri(index));
        filterItemModel_.selected(selected);
        filterItemModel_.settingActive(settingActive);
        filterItemModel_.clickListener((model, parentView, clickedView, position) -> onItemClick(filterItem));
        add(filterItemModel_);
    }

    /**
     * A null uri list counts as empty, and any index past the end gives null; with 2 uris, index 2
     * yields null.
     */
    private final Uri getUri(int index) {
        List<Uri> uris = getUris();
        if (index >= (uris != null ? uris : Collections.<Uri>emptyList()).size()) {
            return null;
        }
        List<Uri> currentUris = getUris();
        if (currentUris != null) {
            return currentUris.get(index);
        }
        return null;
    }

    /**
     * Tapping the none filter while it is already selected does nothing. Otherwise changed is
     * computed before the selection is overwritten, so it tells whether a different item was
     * chosen.
     */
    public final void onItemClick(FilterItem filterItem) {
        if (Intrinsics.areEqual(filterItem, getSelectedItem()) && FilterHelpers.isNone(filterItem)) {
            return;
        }
        toggleSetting(filterItem);
        boolean changed = !Intrinsics.areEqual(filterItem, getSelectedItem());
        setSelectedItem(filterItem);
        Function2<FilterItem, Boolean, Unit> callbacks = getCallbacks();
        if (callbacks != null) {
            callbacks.invoke(filterItem, Boolean.valueOf(changed));
        }
    }

    /**
     * This changes the item itself. Tapping the selected item flips its active flag if it has a
     * setting, and tapping another item turns its flag on. On item X, the first tap gives active
     * true, the second false, the third true again.
     */
    private final void toggleSetting(FilterItem filterItem) {
        if (Intrinsics.areEqual(getSelectedItem(), filterItem)) {
            if (filterItem.setting == null) {
                return;
            }
            filterItem.active = !filterItem.active;
            return;
        }
        filterItem.active = true;
    }
}
