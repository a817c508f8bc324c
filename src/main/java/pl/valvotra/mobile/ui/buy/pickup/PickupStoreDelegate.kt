/*
 * Renders each pickup store row for a delegation-based RecyclerView adapter and sends taps to the
 * onStoreClick callback its owner supplies. The adapter picks this delegate by the
 * PickupStoreListItem class and builds a holder from list_pickup_store. It then calls
 * bindViewHolder, which passes the item to ViewHolder.bind. bind shows the store name and the
 * progress bar state, and routes clicks through onItemClick, which drops them while the item is
 * not clickable.
 */
package pl.valvotra.mobile.ui.buy.pickup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.checkout.PickupStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListPickupStoreBinding

class PickupStoreDelegate(val onStoreClick: (PickupStore) -> Unit) :
    BaseAdapterDelegate<PickupStoreListItem, PickupStoreDelegate.ViewHolder>(
        PickupStoreListItem::class.java
    ) {

    override val layoutId = R.layout.list_pickup_store

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(
        item: PickupStoreListItem,
        holder: ViewHolder,
        position: Int,
        itemsSize: Int
    ) = holder.bind(item)

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        val binding: ListPickupStoreBinding = ListPickupStoreBinding.bind(containerView)

        fun bind(item: PickupStoreListItem) {
            with(binding) {
                with(item) {
                    textView.text = pickupStore.name
                    // The listener is set again on every bind, so it always acts on the item copy
                    // from the latest bind, including locked copies sent while a save is running.
                    containerView.setOnClickListener {
                        onItemClick(this, this@PickupStoreDelegate, it)
                    }
                    // Both branches are needed because rows are recycled: without gone(), a reused
                    // row could keep a spinner from an earlier item.
                    if (showProgress) progressBar.visible() else progressBar.gone()
                }
            }
        }

        private fun onItemClick(
            item: PickupStoreListItem,
            itemDelegate: PickupStoreDelegate,
            view: View
        ) {
            // The click goes to onStoreClick only when isClickable is true. This keeps a second
            // tap from starting another save while one is running.
            if (item.isClickable) itemDelegate.onStoreClick(item.pickupStore)
        }
    }
}
