/*
 * Concrete Epoxy model for one tool item, created in EditorNavigationEpoxyController.buildModels.
 * It supplies a new EditorNavigationItemHolder and the editor_item_view layout, and offers chained
 * setters for the item, the selected flag and the click listener. Equality and hashing cover those
 * same three, so Epoxy can tell changed items from unchanged ones. Each setter calls q before
 * writing its field.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.gms.internal.ads.tf2;

import ixvelio.app.remove.R;

public final class EditorNavigationItemViewModel extends EditorNavigationItemViewBase implements GeneratedModel<EditorNavigationItemHolder> {

    @Override
    public final void a(Object obj, int i) {
        EditorNavigationItemHolder editorNavigationItemHolder = (EditorNavigationItemHolder) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        EditorNavigationItemHolder editorNavigationItemHolder = (EditorNavigationItemHolder) obj;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final EpoxyHolder w() {
        // Returns a new holder on each call.
        return new EditorNavigationItemHolder();
    }

    @Override
    public final void t(Object obj) {
        EditorNavigationItemHolder editorNavigationItemHolder = (EditorNavigationItemHolder) obj;
    }

    @Override
    public final void t(EpoxyHolder epoxyHolder) {
        EditorNavigationItemHolder editorNavigationItemHolder = (EditorNavigationItemHolder) epoxyHolder;
    }

    @Override
    public final int i() {
        // This layout must contain the container, icon and title ids that the holder binds.
        return R.layout.editor_item_view;
    }

    @Override
    public final EpoxyModel l(long j) {
        // Returns this so that chained calls keep this type.
        super.l(j);
        return this;
    }

    /**
     * Takes only ToolClickListener, although the field accepts any click listener.
     */
    public final EditorNavigationItemViewModel clickListener(ToolClickListener clickListener) {
        q();
        this.clickListener = clickListener;
        return this;
    }

    public final EditorNavigationItemViewModel setItem(EditorTool item) {
        q();
        this.item = item;
        return this;
    }

    public final EditorNavigationItemViewModel setSelected2(boolean selected) {
        q();
        this.selected = selected;
        return this;
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        d(epoxyController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EditorNavigationItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Reached only after the base class fields compare equal.
        EditorNavigationItemViewBase editorNavigationItemViewBase = (EditorNavigationItemViewModel) obj;
        editorNavigationItemViewBase.getClass();
        EditorTool editorTool = this.item;
        // Items match when both are null or when equals holds between them.
        if (editorTool == null ? editorNavigationItemViewBase.item != null : !editorTool.equals(editorNavigationItemViewBase.item)) {
            return false;
        }
        if (this.selected != editorNavigationItemViewBase.selected) {
            return false;
        }
        // Click listeners are only compared by presence
        return (this.clickListener == null) == (editorNavigationItemViewBase.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Starts from a value derived from super.hashCode, then mixes in the item, the selected
        // flag and listener presence with a factor of 31, matching what equals compares. Example:
        // with start h, item hash k, selected true and a listener set, the result is ((h + k) * 31
        // + 1) * 31 + 1.
        int hash = tf2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EditorTool editorTool = this.item;
        return ((hash + (editorTool != null ? editorTool.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "EditorNavigationItemView_{item=" + this.item + ", selected=" + this.selected + ", clickListener=" + this.clickListener + "}"
                + super.toString();
    }
}
