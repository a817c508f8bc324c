/*
 * Shows a single ShippingOption as a plain row, with its name in the value field and its
 * description in the label. ShippingItemMethodDelegate uses it as the only delegate of the nested
 * list inside each shipping method row.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.checkout.ShippingOption
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListShippingItemInfoOptionBinding

class ShippingItemInfoOptionDelegate :
    BaseAdapterDelegate<ShippingOption, ShippingItemInfoOptionDelegate.ViewHolder>(ShippingOption::class.java) {

    override val layoutId = R.layout.list_shipping_item_info_option

    override fun bindViewHolder(item: ShippingOption, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)


    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListShippingItemInfoOptionBinding.bind(containerView)

        // Both fields are reassigned on every bind, so recycled rows keep no text from a previous
        // option.
        fun bind(item: ShippingOption) {
            binding.textValue.text = item.name
            binding.textLabel.text = item.description
        }
    }
}
