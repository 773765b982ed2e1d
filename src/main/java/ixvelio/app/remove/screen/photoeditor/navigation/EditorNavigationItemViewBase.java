/*
 * Base Epoxy model that binds one EditorTool to an EditorNavigationItemHolder: the title text, the
 * icon, the text color, the selected state and the click listener. EditorNavigationItemViewModel's
 * setters fill the three fields before binding.
 */
package ixvelio.app.remove.screen.photoeditor.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolderAdapter;

import androidx.core.content.ContextCompat;

import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditorNavigationItemViewBase extends EpoxyModelWithHolderAdapter<EditorNavigationItemHolder> {
    public View.OnClickListener clickListener;
    public EditorTool item;
    /**
     * True for the tool the controller matched as selected; it decides the color and whether the
     * icon shows.
     */
    public boolean selected;

    /**
     * Binds the holder's views, reading them by the holder's property indices. The item must be
     * set first, because its titleRes and iconRes are read without a null check.
     */
    @Override
    public final void f(EditorNavigationItemHolder editorNavigationItemHolder) {
        Intrinsics.checkNotNullParameter(editorNavigationItemHolder, "holder");
        KProperty<Object>[] properties = EditorNavigationItemHolder.$$delegatedProperties;
        // Colors are resolved against the context of the container view.
        Context context = ((View) editorNavigationItemHolder.container.getValue(editorNavigationItemHolder, properties[0])).getContext();
        // A selected item gets blue_500 text and a visible icon (0 is View.VISIBLE); any other
        // gets ink_500 text and a gone icon (8 is View.GONE). The icon image is set even when
        // hidden.
        final int color = this.selected ? R.color.blue_500 : R.color.ink_500;
        ((TextView) editorNavigationItemHolder.title.getValue(editorNavigationItemHolder, properties[2])).setText(this.item.titleRes);
        ((ImageView) editorNavigationItemHolder.icon.getValue(editorNavigationItemHolder, properties[1])).setVisibility(this.selected ? 0 : 8);
        ((TextView) editorNavigationItemHolder.title.getValue(editorNavigationItemHolder, properties[2])).setTextColor(ContextCompat.getColor(context, color));
        ((ImageView) editorNavigationItemHolder.icon.getValue(editorNavigationItemHolder, properties[1])).setImageResource(this.item.iconRes);
        ((View) editorNavigationItemHolder.container.getValue(editorNavigationItemHolder, properties[0])).setSelected(this.selected);
        ((View) editorNavigationItemHolder.container.getValue(editorNavigationItemHolder, properties[0])).setOnClickListener(this.clickListener);
    }
}
