/*
 * Shows detected objects as rows with a name, an accuracy, a mask thumbnail, dimming when removed
 * and a selection check. Selection and removal are kept as sets of mask ids, and the sync methods
 * copy them onto each model's flags, which binding then reads. Decoded mask bitmaps are cached by
 * mask id, so each one is decoded once.
 */
package app.objectlist

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.layout.binding.ObjectItemListBinding
import utils.BitmapUtils as ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.DetectObjectModel

class ObjectListAdapter : RecyclerView.Adapter<ObjectListAdapter.ObjectViewHolder>() {
    @JvmField var selectionListener: ui.p<String, Boolean, Unit>? = null
    inner class ObjectViewHolder(val binding: ObjectItemListBinding) : RecyclerView.ViewHolder(binding.root)
    @JvmField val objects = ArrayList<DetectObjectModel>()
    val maskBitmaps = mutableMapOf<String, Bitmap>()
    /**
     * removedIds and selectedIds hold mask ids; the models reflect them only after
     * syncRemovedState or syncSelectedState runs.
     */
    @JvmField val removedIds = mutableSetOf<String>()
    @JvmField val selectedIds = mutableSetOf<String>()
    /**
     * Returns a new list of the objects whose isRemoved flag is false, so it depends on
     * syncRemovedState having run.
     */
    fun getVisibleObjects(): ArrayList<DetectObjectModel> = objects.filterTo(ArrayList()) { !it.isRemoved }

    /**
     * Every object sharing this mask id is updated and its row redrawn on its own; an unknown id
     * changes only the set.
     */
    fun setObjectSelected(masId: String, selected: Boolean) {
        if (selected) selectedIds.add(masId) else selectedIds.remove(masId)
        objects.forEachIndexed { index, model ->
            if (model.requiredMaskId == masId) {
                model.isSelected = selected
                notifyItemChanged(index)
            }
        }
    }
    /**
     * The sync methods change flags without notifying the adapter, so the caller must refresh the
     * list.
     */
    fun syncRemovedState() {
        objects.forEach { it.isRemoved = it.requiredMaskId in removedIds }
    }
    fun syncSelectedState() {
        objects.forEach { it.isSelected = it.requiredMaskId in selectedIds }
    }
    override fun getItemCount() = objects.size
    override fun onBindViewHolder(holder: ObjectViewHolder, position: Int) {
        val item = objects[position]
        // Person rows are numbered from one by position; for example, the name person at position
        // 2 shows as Person 3.
        holder.binding.tvTitle.text = if (item.isPerson) {
            "${item.objectName.capitalizeFirst() ?: ""} ${position + 1}"
        } else {
            item.objectName.capitalizeFirst() ?: ""
        }
        // Accuracy is scaled to a percentage, so 0.87 becomes 87.0; a null accuracy shows as 0.
        holder.binding.tvRate.text = holder.binding.root.context.getString(R.string.editor_detected_object_description_accurate, (item.accuracy?.toFloat() ?: 0f) * 100)
        // Mask thumbnails are decoded once and cached by mask id
        if (!maskBitmaps.containsKey(item.requiredMaskId)) {
            maskBitmaps[item.requiredMaskId] = ImageUtils.decodeBase64Bitmap(holder.binding.root.context, item.maskImageBase64)
        }
        Glide.with(holder.binding.root)
            .asDrawable()
            .load(maskBitmaps[item.requiredMaskId])
            .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
            .into(holder.binding.imgThum)
        // Both branches set the same views, so a recycled row does not keep the look of its
        // previous item.
        if (item.isRemoved) {
            holder.binding.vDim.visibility = View.VISIBLE
            holder.binding.tvRemoved.visibility = View.VISIBLE
            holder.binding.imgCheck.visibility = View.INVISIBLE
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.light_gray))
        }
        else {
            holder.binding.vDim.visibility = View.INVISIBLE
            holder.binding.tvRemoved.visibility = View.INVISIBLE
            holder.binding.imgCheck.visibility = View.VISIBLE
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.black))
        }
        if (item.isSelected) {
            holder.binding.imgCheck.setImageResource(R.drawable.ic_object_selected)
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.light_blue)
            )
        } else {
            holder.binding.imgCheck.setImageResource(R.drawable.ic_object_unselect)
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context, R.color.white)
            )
        }
        // The listener receives this adapter, the item and the position it was bound at.
        holder.binding.root.setOnClickListener(
            MaskClickListener(this, item, position)
        )
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ObjectViewHolder(
        ObjectItemListBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.object_item_list,
                parent,
                false
            )
        )
    )

    /**
     * Uppercases only the first character; null stays null, and the callers turn it into an empty
     * string.
     */
    private fun String?.capitalizeFirst(): String? =
        this?.replaceFirstChar { it.uppercase() }
}
