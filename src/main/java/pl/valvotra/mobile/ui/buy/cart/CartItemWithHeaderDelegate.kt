/*
 * Renders one store group in the cart list: an optional header with the store's name, its item
 * count and a shipping badge for internal stores, above a nested list of that store's cart items.
 * The outer adapter makes a ViewHolder from the layout and passes each SubCardData to bind. bind
 * reads needHeaders when it runs, so the flag must be set before rows are bound. The constructor's
 * callbacks and LiveData are only passed on to the CartItemDelegate that draws the nested rows.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import kotlinx.android.extensions.LayoutContainer
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.SubCardData
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.CartWithHeaderItemBinding

class CartItemWithHeaderDelegate(
    private val onPartnerClickListener: (storeId: String) -> Unit,
    private val editable: Boolean,
    private val webStore: LiveData<WebStore>,
    private val provideShouldCartItemAnimationBeShown: () -> Boolean,
    private val onItemClick: (cartItem: CartItem, position: Int) -> Unit,
    private val onRemoveItemClickListener: (cartItem: CartItem, pos: Int) -> Unit,
    private val onMoreClickListener: (cartItem: CartItem, pos: Int) -> Unit
) : BaseAdapterDelegate<SubCardData, CartItemWithHeaderDelegate.ViewHolder>(SubCardData::class.java) {

    /**
     * Read on every bind, so changing it affects only rows bound afterwards; rows already on
     * screen keep their current header state until they are bound again.
     */
    var needHeaders = false

    override val layoutId = R.layout.cart_with_header_item

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(item: SubCardData, holder: ViewHolder, position: Int, itemsSize: Int) =
        holder.bind(item)

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        val binding: CartWithHeaderItemBinding = CartWithHeaderItemBinding.inflate(containerView)

        fun bind(item: SubCardData) {
            with(binding) {
                with(containerView.context) {
                    if (needHeaders) {
                        headerLayout.visible()
                        price.text = getString(R.string.cart_header_price, "")
                        title.text = item.store.name
                        // The count is appended after a space to the label text, for example the
                        // label followed by " 3" for a store with three items.
                        subtitle.text = "${getString(R.string.cart_header_items_count)} ${item.cartItemsSize}"
                        // The badge is hidden in the else branch as well as shown here, because a
                        // recycled holder may still show the badge of an internal store it
                        // displayed before.
                        if (item.store.internal) {
                            badge.visible()
                            badge.text =
                                "${getString(R.string.cart_header_shipping_time)}: ${getString(R.string.cart_header_shipping_time_value)}"
                        } else {
                            badge.gone()
                        }
                    } else {
                        // Without headers the store details are not shown, but the title click
                        // listener below is still set or cleared.
                        headerLayout.gone()
                    }
                    // Only partner stores open their page when the title is clicked
                    if (!item.store.internal) {
                        title.setOnClickListener {
                            onPartnerClickListener.invoke(item.store.id)
                        }
                    } else {
                        // Clearing the listener stops a recycled holder from keeping the click
                        // action of a partner store it showed before.
                        title.setOnClickListener(null)
                    }
                }
                // A new adapter and delegate are created on each bind, so nothing from the nested
                // list's previous adapter is reused for the new store.
                val adapter = BaseDelegationListAdapter()
                adapter.addDelegate(
                    CartItemDelegate(
                        editable,
                        webStore,
                        provideShouldCartItemAnimationBeShown,
                        onItemClick,
                        onRemoveItemClickListener,
                        onMoreClickListener
                    )
                )
                itemList.adapter = adapter
                // The items are assigned after the adapter is attached to itemList.
                adapter.reloadedList = item.cartItems
            }
        }
    }
}
