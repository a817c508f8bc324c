/*
 * Fills the base view model's LiveData from two use cases: the web store is requested once, at
 * creation, and the orders on every loadOrders call.
 */
package pl.valvotra.mobile.ui.profile.orders

import pl.valvotra.domain.usecase.GetOrdersUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class OrdersViewModelImpl(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) : OrdersViewModel() {

    /**
     * A failed store lookup is ignored, leaving webStore null, so order rows fall back to the
     * default store.
     */
    init {
        start(
            getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle(
                onSuccess = { webStore.value = it },
                onFailure = { }
            )
        )
    }

    override fun loadOrders() {
        start(
            getOrdersUseCase.getOrders().subscribeSingle(
                onSuccess = { ordersResult.value = Result.success(it) },
                onFailure = { ordersResult.value = Result.failure(it) }
            )
        )
    }
}
