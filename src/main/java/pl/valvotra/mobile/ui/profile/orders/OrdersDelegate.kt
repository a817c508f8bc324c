package pl.valvotra.mobile.ui.profile.orders

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.list.BaseAdapterDelegate
import pl.valvotra.domain.model.order.Order
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.databinding.ListOrderItemBinding
import pl.valvotra.mobile.utils.BuyUtils
import pl.valvotra.mobile.utils.BuyUtils.BindOrderItem

class OrdersDelegate(
        private val webStore: LiveData<WebStore?>,
        private val onClickListener: (BindOrderItem) -> Unit) : BaseAdapterDelegate<Order, OrdersDelegate.ViewHolder>(Order::class.java) {

    override val layoutId = R.layout.list_order_item
    override fun createViewHolder(view: View) = ViewHolder(view)
    override fun bindViewHolder(item: Order, holder: ViewHolder, position: Int, itemsSize: Int) {
        holder.bind(item)
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * The binding is created once per holder and reused for every order bound to it.
         */
        private val binding = ListOrderItemBinding.bind(containerView)

        fun bind(item: Order) {
            // Rows bound before the web store has loaded use the default store, as
            // GetCurrentWebStoreUseCase does when none is saved. The true flag is passed through to
            // BuyUtils unchanged for every row.
            BuyUtils.bindOrderItem(binding, BindOrderItem.fromOrder(item), true, webStore.value ?: WebStore.DEFAULT, onClickListener)
        }

    }
}
