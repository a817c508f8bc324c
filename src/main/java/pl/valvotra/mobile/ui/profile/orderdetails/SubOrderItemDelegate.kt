/*
 * Renders one sub-order of an order-details list as a row holding an optional store header and a
 * nested, read-only list of its cart items. The owning list adapter calls bindViewHolder for each
 * SubOrderData, which hands the item to ViewHolder.bind. The shared showHeaders flag, set through
 * setNeedHeaders, decides at bind time whether the header with a clickable store name and a
 * numbered title is drawn. Every bind builds a fresh nested BaseDelegationListAdapter with a
 * single CartItemDelegate that shares the same webStore LiveData.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListSubOrderItemBinding
import pl.valvotra.mobile.ui.buy.cart.CartItemDelegate

class SubOrderItemDelegate(
    private val onPartnerClickListener: ((String) -> Unit),
    private val webStore: LiveData<WebStore>
) : BaseAdapterDelegate<SubOrderData, SubOrderItemDelegate.ViewHolder>(SubOrderData::class.java) {

    /**
     * Read on every bind rather than stored per row, so a change only affects rows bound after
     * setNeedHeaders is called.
     */
    private var showHeaders: Boolean = false

    override val layoutId = R.layout.list_sub_order_item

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
        private val binding = ListSubOrderItemBinding.bind(containerView)

        fun bind(item: SubOrderData) = with(containerView.context) {
            if (showHeaders) {
                binding.headerSubOrderItemItemContainer.visible()
                bindStoreTitle(this, binding.headerSubOrderItemStoreTitle, item.store)
                // Fills the title template with the order number and status as format arguments,
                // in that order, using the default locale.
                binding.titleText.text = getString(R.string.listSubOrderItemTitle).format(item.orderNumber, item.status)
            } else {
                binding.headerSubOrderItemItemContainer.gone()
            }

            // A new nested adapter is built on every bind. Its cart rows are read-only: every
            // callback is a no-op and the animation provider returns false.
            val adapter = BaseDelegationListAdapter().apply {
                addDelegate(CartItemDelegate(false, webStore, provideShouldCartItemAnimationBeShown = { false }, onItemClick = { _, _ -> }, onRemoveItemClickListener = { _, _ -> }, onMoreClickListener = { _, _ -> }))
            }

            // The adapter is attached to the RecyclerView first, and only then are the sub-order's
            // cart items handed to it through reloadedList.
            binding.recyclerView.adapter = adapter
            adapter.reloadedList = item.cartItems
        }
    }

    /**
     * Produces a title whose first case-insensitive match of the store name is wrapped in a
     * BoldClickableSpan. If no match is found, the plain formatted string is set.
     */
    private fun bindStoreTitle(context: Context, fieldToBind: TextView, store: MarketplaceStoreMainInfo) =
            with(context) {
                val storeName = store.name
                val storeTitleText = getString(R.string.order_details_group_by).format(storeName)
                var storeTitle: CharSequence = storeTitleText

                // LinkMovementMethod is what lets a TextView deliver taps to clickable spans, so
                // it is installed only for non-internal stores.
                if (!store.internal) fieldToBind.movementMethod = LinkMovementMethod.getInstance()

                // The isNotEmpty guard matters because an empty name is contained in every string
                // at index 0, which would yield a zero-length span.
                if (storeName.isNotEmpty() && storeTitle.contains(storeName, true)) {
                    // Example: if the formatted text were "By ACME" and the name "Acme",
                    // startIndex is 3 and endIndex is 3 + 4 = 7, covering "ACME".
                    val startIndex = storeTitle.indexOf(storeName, ignoreCase = true)
                    val endIndex = startIndex + storeName.length

                    storeTitle = SpannableStringBuilder(storeTitle).apply {
                        setSpan(BoldClickableSpan {
                            // The span is still added for internal stores so the name looks the
                            // same, but a tap on it never reaches onPartnerClickListener.
                            if (!store.internal) {
                                onPartnerClickListener(store.id)
                            }
                        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                fieldToBind.text = storeTitle
            }
}
