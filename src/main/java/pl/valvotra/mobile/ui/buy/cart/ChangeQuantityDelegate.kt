/*
 * Renders one row of a quantity picker and reports a click on it. A row whose quantity equals the
 * currentQuantity given at construction shows the "current" label and image, and other rows show a
 * plain label. A click on a row passes that row's quantity to the listener.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListChangeQuantityItemBinding

class ChangeQuantityDelegate(
    val currentQuantity: Int,
    val listener: (quantity: Int) -> Unit
) : BaseAdapterDelegate<ChangeQuantityDelegate.QuantityItem, ChangeQuantityDelegate.ViewHolder>(
    QuantityItem::class.java
) {
    data class QuantityItem(val quantity: Int)

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(item: QuantityItem, holder: ViewHolder, position: Int, itemsSize: Int) =
        holder.bind(item)

    override val layoutId = R.layout.list_change_quantity_item

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val binding: ListChangeQuantityItemBinding = ListChangeQuantityItemBinding.bind(containerView)

        fun bind(item: QuantityItem) = with(binding) {
            // For example, with currentQuantity 2, the item with quantity 2 shows "2" in
            // countCurrentLabel with the image, and the item with quantity 3 shows "3" in
            // countLabel.
            if (currentQuantity == item.quantity) {
                countCurrentLabel.text = item.quantity.toString()
                // Both branches set the visibility of all three views, because recycled holders
                // keep whatever visibility their previous item set.
                countLabel.gone()
                countCurrentLabel.visible()
                currentCountImage.visible()
            } else {
                countLabel.text = item.quantity.toString()
                countLabel.visible()
                countCurrentLabel.gone()
                currentCountImage.gone()
            }
            // The listener is set again on each bind, so a click reports the quantity of the item
            // bound now and not that of an earlier one.
            containerView.setOnClickListener {
                listener.invoke(item.quantity)
            }
        }
    }
}
