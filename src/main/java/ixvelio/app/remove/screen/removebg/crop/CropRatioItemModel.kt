package ixvelio.app.remove.screen.removebg.crop

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.google.android.gms.internal.ads.tf2
import java.util.BitSet
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.effects.AnimeEffectClickListener
import util.ViewUtils

/**
 * Epoxy model for one crop-ratio chip. A ratio must be set before addTo, and the view is built in
 * code rather than from a layout resource.
 */
class CropRatioItemModel : com.airbnb.epoxy.t_2<CropRatioItemView>(), GeneratedModel<CropRatioItemView> {

    @JvmField
    var ratio: CropRatio? = null

    // Bit 0 is set once a ratio has been assigned.
    @JvmField
    val assignedAttributes = BitSet(3)

    @JvmField
    var itemSelected: Boolean = false

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun a(view: CropRatioItemView, position: Int) {
        u(position, "The model was changed between being added to the controller and being bound.")
    }

    // Sizes the ratio icon and fills in the label and selection state after the props are set.
    override fun b(position: Int, view: CropRatioItemView) {
        u(position, "The model was changed during the bind call.")
        val binding = view.binding
        val icon = binding.icon
        val iconParams = icon.layoutParams as FrameLayout.LayoutParams
        val (ratioWidth, ratioHeight) = when (val ratio = view.ratio) {
            CropRatio.FreeRatio -> Pair(
                ViewUtils.dpToPx(30, view.context),
                ViewUtils.dpToPx(24, view.context)
            )

            CropRatio.OriginalRatio -> Pair(
                ViewUtils.dpToPx(28, view.context),
                ViewUtils.dpToPx(28, view.context)
            )

            is CropRatio.FixedRatio -> {
                // Square fixed ratios get the same 28dp icon as the original ratio instead of
                // scaling to itemWidth.
                if (ratio.width == ratio.height) {
                    val size = ViewUtils.dpToPx(28, view.context)
                    Pair(size, size)
                } else {
                    // The longer side takes itemWidth and the shorter side is scaled down with
                    // integer division. For 16:9 with itemWidth 40 this gives 40 x 22, since
                    // 9*40/16 = 22.5 is truncated.
                    val scaledIconSize = view.itemWidth
                    if (ratio.width > ratio.height) {
                        Pair(scaledIconSize, ratio.height * scaledIconSize / ratio.width)
                    } else {
                        Pair(ratio.width * scaledIconSize / ratio.height, scaledIconSize)
                    }
                }
            }
        }
        iconParams.width = ratioWidth
        iconParams.height = ratioHeight
        icon.layoutParams = iconParams
        val iconRes = when (view.ratio) {
            CropRatio.FreeRatio -> R.drawable.ic_ratio_free_normal
            CropRatio.OriginalRatio -> R.drawable.ic_ratio_original
            is CropRatio.FixedRatio -> R.drawable.ic_ratio_normal
        }
        binding.icon.setImageResource(iconRes)
        val text = when (val r = view.ratio) {
            CropRatio.FreeRatio -> view.resources.getString(R.string.crop_preset_free)
            CropRatio.OriginalRatio -> view.resources.getString(R.string.crop_preset_original)
            is CropRatio.FixedRatio -> "${r.width}:${r.height}"
        }
        binding.label.text = text

        val container = binding.container
        container.isSelected = view.selected
        container.setOnClickListener(view.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        super.c(controller)
        addWithDebugValidation(controller)
        // This check runs after the model has already been added, so a missing ratio still fails
        // the build with an exception.
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setRatio")
        }
    }

    // Binds only the props that differ from the previously bound model.
    override fun e(previousModel: EpoxyModel<*>, view: CropRatioItemView) {
        if (previousModel !is CropRatioItemModel) {
            view.setClickListener(clickListener)
            view.setItemSelected(itemSelected)
            // The `!!` holds only because addTo rejects models whose ratio was never set.
            view.setRatio(ratio!!)
        } else {
            // Listeners are compared only by presence. Swapping one non-null listener for another
            // does not rebind it here.
            if ((clickListener == null) != (previousModel.clickListener == null)) {
                view.setClickListener(clickListener)
            }
            if (itemSelected != previousModel.itemSelected) {
                view.setItemSelected(itemSelected)
            }
            if (ratio != previousModel.ratio) {
                view.setRatio(ratio!!)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CropRatioItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (ratio != other.ratio) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        // Matches the diff in e: listener identity is ignored, only whether one is set. hashCode
        // follows the same rule so equal models hash alike.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: CropRatioItemView) {
        view.setClickListener(clickListener)
        view.setItemSelected(itemSelected)
        view.setRatio(ratio!!)
    }

    override fun buildView(parent: ViewGroup): View {
        // The view is created in code, which is why getDefaultLayout throws.
        val view: View = CropRatioItemView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun hashCode(): Int {
        val result = tf2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31)
        return ((result + (ratio?.hashCode() ?: 0)) * 31 + (if (itemSelected) 1 else 0)) * 31 +
            (if (clickListener != null) 1 else 0)
    }

    public override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun j(totalSpanCount: Int): Int = totalSpanCount

    public override fun getViewType(): Int = 0

    override fun id(id: Long): EpoxyModel<CropRatioItemView> {
        super.id(id)
        return this
    }

    /**
     * Clears the listener so a recycled view does not keep the click handler of its previous
     * model.
     */
    override fun unbind(view: CropRatioItemView) {
        view.setClickListener(null)
    }

    override fun toString(): String =
        "RatioItemViewModel_{ratio_Ratio=" + ratio + ", itemSelected_Boolean=" + itemSelected +
            ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()

    fun clickListener(clickListener: AnimeEffectClickListener?): CropRatioItemModel {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    fun itemSelected(itemSelected: Boolean): CropRatioItemModel {
        onMutation()
        this.itemSelected = itemSelected
        return this
    }

    fun ratio(ratio: CropRatio?): CropRatioItemModel {
        // The null check runs before the bit is set, so a rejected call leaves the ratio
        // unassigned.
        if (ratio == null) {
            throw IllegalArgumentException("ratio cannot be null")
        }
        assignedAttributes.set(0)
        // onMutation runs before the field changes, so the change is checked for models already
        // added to a controller.
        onMutation()
        this.ratio = ratio
        return this
    }
}
