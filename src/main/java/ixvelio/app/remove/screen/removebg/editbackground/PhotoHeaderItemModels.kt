package ixvelio.app.remove.screen.removebg.editbackground

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.t_2
import ixvelio.app.remove.R

/**
 * The upload tile that heads a photo tab: a fixed id (one per tab), the add icon, and what a tap does.
 * The listener takes part in equality only by whether it is set.
 */
abstract class UploadHeaderModel(private val headerId: String) : t_2<ImageView>() {
    private var clickListener: View.OnClickListener? = null

    protected fun setHeaderId() = apply { id(headerId) }

    fun setClickListener(listener: View.OnClickListener) = apply {
        onMutation()
        clickListener = listener
    }

    override fun h(parent: ViewGroup): View = ImageView(parent.context).apply {
        val size = (64 * resources.displayMetrics.density).toInt()
        layoutParams = ViewGroup.MarginLayoutParams(size, size)
        scaleType = ImageView.ScaleType.CENTER
        setImageResource(R.drawable.ic_add)
    }

    override fun f(view: ImageView) {
        view.setOnClickListener(clickListener)
    }

    override fun t(view: ImageView) {
        view.setOnClickListener(null)
    }

    override fun k(): Int = 0

    override fun equals(other: Any?): Boolean =
        other is UploadHeaderModel && super.equals(other) && (clickListener == null) == (other.clickListener == null)

    override fun hashCode(): Int = super.hashCode() * 31 + (if (clickListener != null) 1 else 0)
}

/** The upload tile of a photo tab that has no photos yet. */
class EmptyPhotoItemView : UploadHeaderModel("empty_photo_header") {
    fun setEmptyHeaderId() = setHeaderId()
}

/** The upload tile in front of a photo tab's photos. */
class PhotoHeaderItemView : UploadHeaderModel("photo_header") {
    fun setPhotoHeaderId() = setHeaderId()
}
