/*
 * Shows plans with one selected at a time: submit replaces the list and keeps the selection only
 * if still present, binding highlights the selected row, and a tap moves the selection and redraws
 * all rows.
 */
package plans

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.remove.R
import model.PremiumProduct

/** The premium screen's list of plans; a tap selects one (the first is selected when the list arrives). */
class PremiumPlanAdapter : RecyclerView.Adapter<PremiumPlanAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById(R.id.tvPlan)
    }

    private var products: List<PremiumProduct> = emptyList()

    @JvmField
    var selectedProduct: PremiumProduct? = null

    fun submit(list: List<PremiumProduct>) {
        products = list
        // Membership uses PremiumProduct's default equals, which is identity because it is not a
        // data class; an empty list sets the selection to null.
        if (selectedProduct !in list) selectedProduct = list.firstOrNull()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_premium_plan, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        // Empty parts are dropped, so a product without a listing shows only its id.
        holder.title.text = listOf(product.productId, product.price).filter { it.isNotEmpty() }.joinToString("  ")
        holder.itemView.setBackgroundColor(if (product == selectedProduct) Color.LTGRAY else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            selectedProduct = product
            notifyDataSetChanged()
        }
    }
}
