/*
 * Renders the shipping part of one sub-order: an optional store header, the shipping method's name
 * and address, its formatted price and its icon. The owning list adapter calls bindViewHolder,
 * which passes the SubOrderData to ViewHolder.bind. bind draws or hides the header according to
 * the shared showHeaders flag, then fills the texts, the price and the icon from
 * item.shippingMethod in that order. Prices use the current value of the webStore LiveData and
 * fall back to WebStore.DEFAULT while it holds none.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.SubOrderShippingMethod
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListSubOrderShippingItemBinding
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.ext.loadDrawableFromString

class SubOrderShippingItemDelegate(
    private val onPartnerClickListener: ((String) -> Unit),
    private val webStore: LiveData<WebStore>
) : BaseAdapterDelegate<SubOrderData, SubOrderShippingItemDelegate.ViewHolder>(SubOrderData::class.java) {

    /**
     * Read at bind time, so setNeedHeaders must be called before rows bind for the change to show.
     * Rows already bound keep their header state until they are rebound.
     */
    private var showHeaders: Boolean = false

    override val layoutId = R.layout.list_sub_order_shipping_item

    override fun bindViewHolder(
        item: SubOrderData,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    fun setNeedHeaders(needHeaders: Boolean) {
        showHeaders = needHeaders
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = ListSubOrderShippingItemBinding.bind(containerView)

        fun bind(item: SubOrderData): Unit = with(containerView.context) {
            if (showHeaders) {
                binding.headerSubOrderShippingItemContainer.visible()
                bindStoreTitle(this, binding.headerSubOrderShippingItemStoreTitle, item.store)
                // The title is the resource text, a space and the number of cart items, so a
                // sub-order with 3 items gets "<title> 3".
                binding.titleText.text = containerView.context.getString(R.string.listSubOrderShippingItemTitle) + " " + item.cartItems.size
            } else {
                binding.headerSubOrderShippingItemContainer.gone()
            }
            bindTexts(item.shippingMethod)
            bindPrice(item.shippingMethod)
            loadIcon(item.shippingMethod)
        }

        /**
         * Glide loads the image described by item.image into the shipping icon. The returned
         * ViewTarget is not used by bind.
         */
        fun loadIcon(item: SubOrderShippingMethod): ViewTarget<ImageView, Drawable> {
            return Glide.with(containerView.context).loadDrawableFromString(item.image).into(binding.subOrderShippingIcon)
        }

        fun bindTexts(item: SubOrderShippingMethod) {
            binding.statusText.text = item.name
            binding.dateText.text = item.address
        }

        /**
         * The price is rounded to two decimals before formatting, so formatPriceWithFallback never
         * sees more precision than that. A webStore with no value yet falls back to
         * WebStore.DEFAULT instead of failing.
         */
        fun bindPrice(item: SubOrderShippingMethod) {
            binding.detailText.text = PriceUtils.formatPriceWithFallback(
                resources = containerView.context.resources,
                price = PriceUtils.roundToTwoDecimals(item.price),
                currency = item.currency,
                webStore = webStore.value ?: WebStore.DEFAULT
            )
        }

    }

    /**
     * Builds the header's store title from the cart_store_group_by template, bolding and linking
     * the first case-insensitive occurrence of the store name. This is a different template from
     * the one used for the plain sub-order row.
     */
    private fun bindStoreTitle(context: Context, fieldToBind: TextView, store: MarketplaceStoreMainInfo) =
        with(context) {
            val storeName = store.name
            val storeTitleText =
                getString(R.string.cart_store_group_by).format(storeName)
            var storeTitle: CharSequence = storeTitleText

            // A TextView only forwards taps to clickable spans when a LinkMovementMethod is set,
            // so only non-internal stores get one.
            if (!store.internal) {
                fieldToBind.movementMethod = LinkMovementMethod.getInstance()
            }

            // An empty name would match at index 0 of any text and produce a zero-length span, so
            // it is skipped. A name that the template text does not contain leaves the title
            // unstyled.
            if (storeName.isNotEmpty() && storeTitle.contains(storeName, true)) {
                val startIndex = storeTitle.indexOf(storeName, ignoreCase = true)
                val endIndex = startIndex + storeName.length

                storeTitle = SpannableStringBuilder(storeTitle).apply {
                    setSpan(BoldClickableSpan {
                        // The internal check is repeated inside the click handler, so taps on an
                        // internal store's name never call onPartnerClickListener.
                        if (!store.internal) {
                            onPartnerClickListener(store.id)
                        }
                    }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            fieldToBind.text = storeTitle
        }
}
