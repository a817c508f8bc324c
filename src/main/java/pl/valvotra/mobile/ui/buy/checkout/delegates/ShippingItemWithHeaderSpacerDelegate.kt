/*
 * Shows ShippingItemWithHeaderSpacer entries with the same fixed spacer layout as
 * ShippingItemSpacerDelegate. Because the item type is separate, a list can register this delegate
 * to add gaps around header rows. Binding is empty, since the layout shows no item data.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemWithHeaderSpacer

class ShippingItemWithHeaderSpacerDelegate :
    BaseAdapterDelegate<ShippingItemWithHeaderSpacer, ShippingItemWithHeaderSpacerDelegate.ViewHolder>(
        ShippingItemWithHeaderSpacer::class.java
    ) {

    override val layoutId: Int = R.layout.list_shipping_item_spacer

    override fun bindViewHolder(item: ShippingItemWithHeaderSpacer, holder: ViewHolder, position: Int, itemsSize: Int) {
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

}
