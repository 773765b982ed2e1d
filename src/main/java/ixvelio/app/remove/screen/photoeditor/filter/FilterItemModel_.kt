/*
 * An Epoxy model for one filter cell: each builder setter calls onMutation before storing its
 * value, bind copies the stored values onto the inflated editor_item_view, and equals and hashCode
 * compare the same values so the controller rebinds only cells whose data changed.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.R

/**
 * A filter of the filter menu (editor_item_view): its thumbnail (the preview uri, else its icon)
 * and title; selected marks the chosen one, settingActive its open setting.
 */
class FilterItemModel_ : EpoxyModel<View>() {
    private var item: FilterItem? = null
    private var uri: Uri? = null
    private var selected = false
    private var settingActive = false
    private var clickListener: View.OnClickListener? = null

    fun item(item: FilterItem): FilterItemModel_ = apply {
        onMutation()
        this.item = item
    }

    fun uri(uri: Uri?): FilterItemModel_ = apply {
        onMutation()
        this.uri = uri
    }

    fun selected(selected: Boolean): FilterItemModel_ = apply {
        onMutation()
        this.selected = selected
    }

    fun settingActive(settingActive: Boolean): FilterItemModel_ = apply {
        onMutation()
        this.settingActive = settingActive
    }

    fun clickListener(listener: OnModelClickListener<FilterItemModel_, View>?): FilterItemModel_ = apply {
        onMutation()
        // Wrapping adapts Epoxy's model click callback to a plain View.OnClickListener; a null
        // listener leaves none.
        clickListener = listener?.let { WrappedEpoxyModelClickListener(it) }
    }

    override fun getDefaultLayout(): Int = R.layout.editor_item_view

    override fun bind(view: View) {
        val icon = view.requireViewById<ImageView>(R.id.icon)
        val current = item
        // The preview uri wins over the icon; with neither, the reused ImageView keeps its earlier
        // image.
        if (uri != null) icon.setImageURI(uri) else if (current != null && current.iconRes != 0) icon.setImageResource(current.iconRes)
        if (current != null) view.requireViewById<TextView>(R.id.title).setText(current.titleRes)
        view.isSelected = selected
        view.isActivated = settingActive
        view.setOnClickListener(clickListener)
    }

    /**
     * Cleared so that a recycled view stops calling this model's listener.
     */
    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Items match by FilterItem's id and title only, so a change of strength alone still counts as
     * equal; the listener counts only by presence, since each build wraps a new one.
     */
    override fun equals(other: Any?): Boolean =
        other is FilterItemModel_ && super.equals(other) && item == other.item && uri == other.uri &&
            selected == other.selected && settingActive == other.settingActive &&
            (clickListener == null) == (other.clickListener == null)

    override fun hashCode(): Int =
        ((((super.hashCode() * 31 + (item?.hashCode() ?: 0)) * 31 + (uri?.hashCode() ?: 0)) * 31 +
            selected.hashCode()) * 31 + settingActive.hashCode()) * 31 + (if (clickListener == null) 0 else 1)
}
