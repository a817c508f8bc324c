/*
 * Binds one checkout shipping row per store: an optional header with the store name and cart item
 * count, then a nested list of that store's shipping options. needHeaders is set from outside and
 * read on every bind, so all holders of one delegate follow the same setting. Each bind builds a
 * new nested adapter that holds the single-method delegate and a spacer delegate. The activity,
 * webStore and option-click callback are passed down unchanged to the single-method delegate. Taps
 * on a partner store's name send that store's id to onPartnerClickListener.
 */
package pl.valvotra.mobile.ui.buy.checkout.delegates

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListShippingItemSelectedSingleMethodWithHeaderBinding
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemSelectedSingleMethodWithStore

class ShippingItemSelectedSingleMethodWithHeaderDelegate(
    val activity: FragmentActivity?,
    val webStore: WebStore?,
    private val onShippingItemOptionClick: (String?) -> Unit,
    private val onPartnerClickListener: (String) -> Unit
) : BaseAdapterDelegate<ShippingItemSelectedSingleMethodWithStore, ShippingItemSelectedSingleMethodWithHeaderDelegate.ViewHolder>(
    ShippingItemSelectedSingleMethodWithStore::class.java
) {

    /**
     * This flag is only read inside bind, so changing it affects only rows bound afterwards; the
     * adapter must rebind existing rows for them to change.
     */
    var needHeaders: Boolean = false

    override val layoutId: Int = R.layout.list_shipping_item_selected_single_method_with_header

    override fun bindViewHolder(
        item: ShippingItemSelectedSingleMethodWithStore,
        holder: ShippingItemSelectedSingleMethodWithHeaderDelegate.ViewHolder,
        position: Int,
        itemsSize: Int
    ) {
        holder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding: ListShippingItemSelectedSingleMethodWithHeaderBinding =
            ListShippingItemSelectedSingleMethodWithHeaderBinding.bind(containerView)

        fun bind(item: ShippingItemSelectedSingleMethodWithStore) {
            binding.run {
                // When headers are off, the whole contentLayout is hidden, but the name listener
                // and nested list below are still set up.
                if (needHeaders == true) {
                    contentLayout.visible()
                    sizeText.text = containerView.context.getString(R.string.shipping_header_title, "")
                    nameText.text = item.storeMainInfo.name
                    // The label and count are joined with one space, so a label "Items" and
                    // cartItemsSize 3 show as "Items 3".
                    priceText.text = containerView.context.getString(R.string.shipping_header_items_label) + ' ' +
                            item.cartItemsSize.toString()
                } else {
                    contentLayout.gone()
                }
                // Only partner stores open a details screen when their name is tapped
                if (item.storeMainInfo.internal == false) {
                    // The listener is only set for partner stores and is cleared for other stores,
                    // so a recycled holder never keeps a previous partner's listener.
                    nameText.setOnClickListener {
                        onPartnerClickListener(item.storeMainInfo.id)
                    }
                } else {
                    nameText.setOnClickListener(null)
                }
                // A new adapter is made on every bind, so a recycled holder never shows the
                // previous store's options or delegates.
                val mAdapter = BaseDelegationListAdapter()
                mAdapter.addDelegate(
                    ShippingItemSelectedSingleMethodDelegate(
                        activity,
                        webStore,
                        onShippingItemOptionClick
                    )
                )
                // Both delegates are registered before the list is loaded, so each option and
                // spacer item can find a delegate that matches its type.
                mAdapter.addDelegate(ShippingItemSpacerDelegate())
                itemList.adapter = mAdapter
                mAdapter.setReloadedList(item.shippingItemSelectedSingleMethod)

            }

        }
    }
}
