/*
 * Epoxy model for the fixed no-filter entry. bind fills the shared item layout with the no-filter
 * icon and title and attaches the wrapped click listener, and unbind detaches it so a recycled
 * view does not keep it.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.R

/** The "no filter" entry of the filter menu (editor_item_view). */
class NoneFilterModel_ : EpoxyModel<View>() {
    private var clickListener: View.OnClickListener? = null

    fun clickListener(listener: OnModelClickListener<NoneFilterModel_, View>?): NoneFilterModel_ = apply {
        // onMutation runs first so Epoxy can check that the model is not changed after it was
        // added to a controller.
        onMutation()
        clickListener = listener?.let { WrappedEpoxyModelClickListener(it) }
    }

    override fun getDefaultLayout(): Int = R.layout.editor_item_view

    override fun bind(view: View) {
        view.requireViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_adjustment_none)
        view.requireViewById<TextView>(R.id.title).setText(R.string.editor_tool_filter_no_filter)
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Only whether a listener is set counts here. Swapping one listener for another leaves the
     * model equal, so Epoxy does not rebind for it, and hashCode matches this with 0 or 1.
     */
    override fun equals(other: Any?): Boolean =
        other is NoneFilterModel_ && super.equals(other) && (clickListener == null) == (other.clickListener == null)

    override fun hashCode(): Int = super.hashCode() * 31 + (if (clickListener == null) 0 else 1)
}
