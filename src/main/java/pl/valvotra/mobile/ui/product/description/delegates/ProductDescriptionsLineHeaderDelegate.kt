/*
 * Draws header rows in the descriptions list. The base delegate is tied to
 * ProductDescriptionsLineItemHeader and to the header layout. createViewHolder wraps each inflated
 * view, and each bind hands the item to the holder, which writes its text into headerTv.
 */
package pl.valvotra.mobile.ui.product.description.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListProductDescriptionHeaderBinding
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItemHeader

class ProductDescriptionsLineHeaderDelegate :
    BaseAdapterDelegate<ProductDescriptionsLineItemHeader, ProductDescriptionsLineHeaderDelegate.ViewHolder>(
        ProductDescriptionsLineItemHeader::class.java
    ) {

    override val layoutId = R.layout.list_product_description_header

    override fun bindViewHolder(
        item: ProductDescriptionsLineItemHeader,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * The view binding is created once per holder, so rebinding a reused holder only replaces
         * the text.
         */
        val binding: ListProductDescriptionHeaderBinding = ListProductDescriptionHeaderBinding.bind(containerView)

        fun bind(item: ProductDescriptionsLineItemHeader) {
            binding.headerTv.setText(item.text)
        }
    }
}
