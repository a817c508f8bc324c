/*
 * Shows the summary row for the selected shipping method: a thumbnail, the method name, a
 * formatted shipping address, the price, and a nested list of extra options. The options list
 * reuses ShippingItemOptionDelegate and passes it the same activity, store and option callback, so
 * option toggles and terms links behave exactly as they do there. Prices go through a single
 * formatting path that falls back to a default store. That means this row always shows a price,
 * unlike the option rows, which hide it when no store is given.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListShippingItemSelectedSingleMethodBinding
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemSelectedSingleMethod
import pl.valvotra.mobile.utils.DeliveryUtils
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ShippingItemSelectedSingleMethodDelegate(
    val activity: FragmentActivity?,
    val webStore: WebStore?,
    private val onShippingItemOptionClick: (optionId: String?) -> Unit
) : BaseAdapterDelegate<ShippingItemSelectedSingleMethod, ShippingItemSelectedSingleMethodDelegate.ViewHolder>(
    ShippingItemSelectedSingleMethod::class.java
) {

    override val layoutId: Int = R.layout.list_shipping_item_selected_single_method

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: ShippingItemSelectedSingleMethod, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = ListShippingItemSelectedSingleMethodBinding.bind(containerView)

        fun bind(item: ShippingItemSelectedSingleMethod) {
            loadImage(item)
            bindDelivery(item)
            bindPrice(item)
            bindOptions(item)
        }

        /**
         * The Glide target is returned, but bind ignores it. The thumbnail is loaded on every
         * bind.
         */
        private fun loadImage(item: ShippingItemSelectedSingleMethod): ViewTarget<ImageView, Drawable> {
            return Glide.with(containerView.context).loadDrawableFromString(item.imageUrl).into(binding.thumbnail)
        }

        private fun formatPrice(price: Double, currency: String): String {
            val resources = containerView.context.resources
            val decimal = PriceUtils.toRoundedBigDecimal(price)
            // A null webStore falls back to WebStore.DEFAULT, so formatting here does not depend
            // on a store being present.
            return PriceUtils.formatPriceWithFallback(resources, decimal, currency, webStore ?: WebStore.DEFAULT)
        }

        private fun formatZeroPrice(currency: String): String {
            // The zero amount is formatted through the same path as real prices and then placed
            // into the checkout_zero_price_format string.
            return containerView.context.resources.getString(R.string.checkout_zero_price_format, formatPrice(0.0, currency))
        }

        private fun bindDelivery(item: ShippingItemSelectedSingleMethod) {
            // The method name goes into priceText and the formatted address goes into nameText.
            binding.priceText.text = item.name
            binding.nameText.text = DeliveryUtils.formatShippingAddress(containerView.context, item)
        }

        private fun bindPrice(item: ShippingItemSelectedSingleMethod) {
            // A null price shows the zero-price text. For example, a price of 12.5 is rounded and
            // formatted with item.currency, while null gives the zero format built from 0.0.
            binding.sizeText.text = item.price?.let { formatPrice(it, item.currency) } ?: formatZeroPrice(item.currency)
        }

        private fun bindOptions(item: ShippingItemSelectedSingleMethod) {
            // A new adapter is created on each bind, so the options of different selected methods
            // never share list state.
            val adapter = BaseDelegationListAdapter()
            adapter.addDelegate(ShippingItemOptionDelegate(activity, webStore, onShippingItemOptionClick))
            binding.itemList.adapter = adapter
            adapter.setReloadedList(item.options)
            // The nested list is hidden when the item has no options, even though the empty list
            // is still loaded.
            binding.itemList.setVisible(item.options.isNotEmpty())
        }
    }
}
