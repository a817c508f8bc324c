/*
 * Builds one store group in the checkout list. The optional header shows the store name, a heading
 * string and the cart item count, and under it sits a nested list of shipping methods and spacers.
 * The showHeaders flag belongs to the delegate and is shared by every holder it creates. It is
 * read only inside bind, so setNeedHeaders must run before rows are bound; rows that are already
 * bound keep their old header state until they bind again. Method clicks are passed straight down
 * to the nested method delegate, and title clicks on partner stores go to onPartnerClickListener.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListDeliveryMethodWithHeaderItemBinding
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemMethod
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemMethodsWithStore

class ShippingItemMethodWithHeaderDelegate(
    private val store: WebStore?,
    private val onPartnerClickListener: (String) -> Unit,
    private val onItemClick: (shippingMethodItem: ShippingItemMethod) -> Unit
) : BaseAdapterDelegate<ShippingItemMethodsWithStore, ShippingItemMethodWithHeaderDelegate.ViewHolder>(ShippingItemMethodsWithStore::class.java) {

    override val layoutId: Int = R.layout.list_delivery_method_with_header_item

    /**
     * One switch for every row this delegate binds. It defaults to false, which hides headers
     * until setNeedHeaders(true) is called.
     */
    private var showHeaders: Boolean = false

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        item: ShippingItemMethodsWithStore,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    fun setNeedHeaders(needHeaders: Boolean) {
        showHeaders = needHeaders
    }

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = ListDeliveryMethodWithHeaderItemBinding.bind(containerView)

        fun bind(item: ShippingItemMethodsWithStore) {
            if (showHeaders) {
                binding.constraintLayout.visible()
                binding.thirdTextView.text = containerView.context.getString(R.string.checkout_delivery_header_title, "")
                binding.firstTextView.text = item.storeMainInfo.name
                // The label and the count are joined with a single space. For example, a
                // cartItemsSize of 3 gives "<label> 3".
                binding.secondTextView.text = containerView.context.getString(R.string.checkout_products_count_label) + " " + item.cartItemsSize
            } else {
                binding.constraintLayout.gone()
            }

            // Only partner stores open their details on title click
            if (!item.storeMainInfo.internal) {
                binding.firstTextView.setOnClickListener { onPartnerClickListener(item.storeMainInfo.id) }
            } else {
                // Holders are recycled, so the listener has to be cleared here. Otherwise a row
                // reused for an internal store would keep the previous partner store's click
                // target.
                binding.firstTextView.setOnClickListener(null)
            }

            // A fresh nested adapter is built on every bind, so no nested list state carries over
            // between store groups. Both the method and spacer delegates must be registered before
            // the list is loaded.
            val adapter = BaseDelegationListAdapter()
            adapter.addDelegate(ShippingItemMethodDelegate(store, onItemClick))
            adapter.addDelegate(ShippingItemSpacerDelegate())
            binding.recyclerView.adapter = adapter

            adapter.setReloadedList(item.shippingMethods)
        }
    }
}
