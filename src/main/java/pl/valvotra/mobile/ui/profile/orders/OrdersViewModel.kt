/*
 * Holds the state the orders screen observes: the orders result, the current web store and a
 * one-shot deeplink flag, with loading left to subclasses.
 */
package pl.valvotra.mobile.ui.profile.orders

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.order.Order
import pl.valvotra.domain.model.store.WebStore

abstract class OrdersViewModel: BaseViewModel() {
    val ordersResult = MutableLiveData<Result<List<Order>>>()
    val webStore = MutableLiveData<WebStore?>()
    val deepLinkHandled = MutableLiveData(false)
    abstract fun loadOrders()
}
