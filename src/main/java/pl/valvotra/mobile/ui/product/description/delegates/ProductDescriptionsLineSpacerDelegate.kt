/*
 * Draws spacer rows. The delegate is tied to ProductDescriptionsLineItemSpacer and to the spacer
 * layout. A spacer carries no data, so the layout alone makes the gap and binding changes nothing.
 */
package pl.valvotra.mobile.ui.product.description.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItemSpacer

class ProductDescriptionsLineSpacerDelegate :
    BaseAdapterDelegate<ProductDescriptionsLineItemSpacer, ProductDescriptionsLineSpacerDelegate.ViewHolder>(
        ProductDescriptionsLineItemSpacer::class.java
    ) {

    override val layoutId = R.layout.list_product_description_spacer

    override fun bindViewHolder(
        item: ProductDescriptionsLineItemSpacer,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        // nothing to do
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The holder only keeps the view; there are no child views to look up or reset.
     */
    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
