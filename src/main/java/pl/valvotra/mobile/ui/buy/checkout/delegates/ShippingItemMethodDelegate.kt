/*
 * Binds one ShippingItemMethod row: an image loaded with Glide, a name and HTML description, a
 * price formatted for the current web store, a store-pickup notice, and a nested list of shipping
 * options. bind runs these steps on every reuse of a holder, and each step rewrites all the view
 * state it touches, so recycled rows keep nothing stale. The pickup step also decides whether the
 * row can be tapped: in either unavailable state the row is dimmed and has no click listener, and
 * otherwise a tap passes the item to onItemClick.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.domain.model.checkout.StorePickupAvailability
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListDeliveryMethodItemBinding
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemMethod
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.TextUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class ShippingItemMethodDelegate(
    val webStore: WebStore?,
    val onItemClick: (method: ShippingItemMethod) -> Unit
) : BaseAdapterDelegate<ShippingItemMethod, ShippingItemMethodDelegate.ViewHolder>(ShippingItemMethod::class.java) {

    override val layoutId = R.layout.list_delivery_method_item

    override fun bindViewHolder(item: ShippingItemMethod, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)


    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = ListDeliveryMethodItemBinding.bind(containerView)

        fun bind(item: ShippingItemMethod) {
            loadImage(item)
            bindNameAndDescription(item)
            bindPrice(item)
            bindStorePickup(item)
            bindDeliveryOptions(item)
        }

        private fun bindDeliveryOptions(item: ShippingItemMethod) {
            // A fresh adapter is built on every bind, so the nested list never shares state with
            // the row this holder showed before.
            val shippingAdapter = BaseDelegationListAdapter().apply {
                addDelegate(ShippingItemInfoOptionDelegate())
            }
            binding.recyclerView.adapter = shippingAdapter
            shippingAdapter.setReloadedList(item.shippingMethodWithDetails.method.options)
            // The nested list is hidden when the options are null or empty, so those rows show no
            // empty list area.
            binding.recyclerView.setVisible(!item.shippingMethodWithDetails.method.options.isNullOrEmpty())
        }

        private fun bindStorePickup(item: ShippingItemMethod) {
            // Every branch sets the notice's visibility explicitly, which a recycled holder needs;
            // UNKNOWN is handled the same way as AVAILABLE.
            when (item.storePickupAvailability) {
                StorePickupAvailability.UNKNOWN, StorePickupAvailability.AVAILABLE -> {
                    binding.fourthTextView.setVisible(false)
                }
                StorePickupAvailability.UNAVAILABLE_NO_STORES -> {
                    binding.fourthTextView.setVisible(true)
                    binding.fourthTextView.text = binding.root.context.getString(R.string.Z0)
                }
                StorePickupAvailability.UNAVAILABLE_PRODUCT_COUNT_LIMIT -> {
                    binding.fourthTextView.setVisible(true)
                    binding.fourthTextView.text = TextUtils.styleText(
                        binding.root.context,
                        binding.root.context.getString(R.string.a1),
                        binding.root.context.getString(R.string.b1),
                        R.style.C
                    )
                }
            }

            // Only the two UNAVAILABLE states disable the row, so UNKNOWN still allows selection.
            val disableShipping = item.storePickupAvailability == StorePickupAvailability.UNAVAILABLE_NO_STORES ||
                    item.storePickupAvailability == StorePickupAvailability.UNAVAILABLE_PRODUCT_COUNT_LIMIT

            // Disabled rows fade the name, image and description to a quarter opacity; enabled
            // rows reset alpha to 1.0 because the holder may have been dimmed before.
            listOf(binding.firstTextView, binding.imageView, binding.secondTextView).forEach { view ->
                view.alpha = if (disableShipping) 0.25f else 1.0f
            }

            // Clearing the listener makes taps on a disabled row do nothing; without it a recycled
            // row would keep the click handler of an earlier item.
            if (disableShipping) {
                containerView.setOnClickListener(null)
            } else {
                containerView.setOnClickListener { onItemClick.invoke(item) }
            }
        }

        private fun bindPrice(item: ShippingItemMethod) {
            // A null price is not left blank: zero is formatted in the item's currency and then
            // placed inside the checkout_zero_price_format string.
            binding.thirdTextView.text = item.price?.let { formatPrice(it, item.currency) } ?: formatZeroPrice(item.currency)
        }

        // The amount is converted with PriceUtils.toRoundedBigDecimal before formatting, and
        // WebStore.DEFAULT is used when the delegate was built without a web store.
        private fun formatPrice(amount: Double, currency: String): String {
            return PriceUtils.formatPriceWithFallback(
                containerView.context.resources,
                PriceUtils.toRoundedBigDecimal(amount),
                currency,
                webStore ?: WebStore.DEFAULT
            )
        }

        private fun formatZeroPrice(currency: String): String {
            val price = formatPrice(0.0, currency)
            return containerView.context.resources.getString(R.string.checkout_zero_price_format, price)
        }

        private fun bindNameAndDescription(item: ShippingItemMethod) {
            binding.firstTextView.text = item.name
            binding.secondTextView.text = HtmlUtil.fromHtml(item.description)
        }

        // Glide's into() cancels any earlier request still running for the same ImageView, so a
        // recycled row does not later show the previous item's image; bind ignores the returned
        // target.
        private fun loadImage(item: ShippingItemMethod): ViewTarget<ImageView, Drawable> {
            return Glide.with(containerView.context).loadDrawableFromString(item.imageUrl).into(binding.imageView)
        }
    }

    companion object {
    }

}
