/*
 * Shows ShippingItemSpacer entries as a fixed spacer layout that carries no data. The header
 * delegate registers it in each store's nested list, where it sits between shipping options.
 * Binding does nothing, so any recycled holder can show any spacer item.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemSpacer

class ShippingItemSpacerDelegate :
    BaseAdapterDelegate<ShippingItemSpacer, ShippingItemSpacerDelegate.ViewHolder>(ShippingItemSpacer::class.java) {

    override val layoutId: Int = R.layout.list_shipping_item_spacer

    /**
     * The spacer layout has no views that depend on the item, so there is nothing to bind.
     */
    override fun bindViewHolder(
        item: ShippingItemSpacer,
        holder: ShippingItemSpacerDelegate.ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    }

}
